/*
 * Binds the photo step's layout: the included app bar, wrapped in its own LayoutAppBarBinding,
 * then the image, the label and the take-picture button. bind looks each view up in layout order
 * and leaves the labelled block at the first absent one. id then still holds that view's ID, which
 * becomes the message of the NullPointerException thrown after the block. Any returned binding
 * therefore holds all four.
 */
package io.quabevan.zoov.state_of_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.state_of_play.R;
import io.ui_components.databinding.LayoutAppBarBinding;

/**
 * Holds the views of fragment_picture: the app bar, the illustration and label of the angle to
 * take, and the button that takes it.
 */
public final class FragmentPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button takePicture;

  private FragmentPictureBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppBarBinding appbar,
      @NonNull ImageView image, @NonNull TextView label, @NonNull Button takePicture) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.image = image;
    this.label = label;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added once,
    // below.
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it is the ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar's own binding runs before the image, label and button are looked up.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.image;
      // The lookup covers the root's descendants but not the root itself.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.takePicture;
      Button takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes a LinearLayout root.
      return new FragmentPictureBinding((LinearLayout) rootView, binding_appbar, image, label,
          takePicture);
    }
    // The message names the resource rather than its number, so the missing view is readable in
    // the crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
