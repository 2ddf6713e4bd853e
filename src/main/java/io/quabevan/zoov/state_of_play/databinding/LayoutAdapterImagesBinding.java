/*
 * Binds layout_adapter_images, a FrameLayout holding one ImageView, so a caller can inflate a row
 * and reach the image without lookups. inflate passes the new root to bind, which checks for the
 * image and then returns the binding or throws.
 */
package io.quabevan.zoov.state_of_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.state_of_play.R;

/** Holds the views of layout_adapter_images: one picture of the state of play. */
public final class LayoutAdapterImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagesListImageView;

  private LayoutAdapterImagesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imagesListImageView) {
    this.rootView = rootView;
    this.imagesListImageView = imagesListImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form is offered. A true attachToParent needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static LayoutAdapterImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterImagesBinding bind(@NonNull View rootView) {
    int id = R.id.imagesListImageView;
    // Unlike findChildViewById, findViewById also matches the root itself.
    ImageView imagesListImageView = rootView.findViewById(id);
    if (imagesListImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new LayoutAdapterImagesBinding((FrameLayout) rootView, imagesListImageView);
  }
}
