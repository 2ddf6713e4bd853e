/*
 * Binds one image slot: an image view and a placeholder text inside a FrameLayout root.
 * FragmentDamageMessageBinding binds it three times, once per slot, each time on that slot's own
 * root, so each instance holds views of one slot only. bind checks imagesListImageView first, then
 * placeholder, and throws naming the first one absent.
 */
package io.quabevan.zoov.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.help.R;

public final class LayoutAdapterImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagesListImageView;

  @NonNull
  public final TextView placeholder;

  private LayoutAdapterImagesBinding(@NonNull FrameLayout rootView, @NonNull ImageView imagesListImageView, @NonNull TextView placeholder) {
    this.rootView = rootView;
    this.imagesListImageView = imagesListImageView;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params; addView below attaches it when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_adapter_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagesListImageView;
      ImageView imagesListImageView = rootView.findViewById(id);
      if (imagesListImageView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // The FrameLayout cast runs once both children are found; another root class throws
      // ClassCastException.
      return new LayoutAdapterImagesBinding((FrameLayout) rootView, imagesListImageView, placeholder);
    }
    // For an absent placeholder the message ends in id/placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
