/*
 * Binds the damage-message screen: the app bar, an image counter, three image slots, a text field
 * with its error text, a button and a loader overlay. bind looks up each child in order inside one
 * labelled block; the first one absent breaks out, and the code after the block throws with that
 * id's resource name. Only when all are found does it cast the root to FrameLayout and call the
 * private constructor, which stores the references unchanged.
 */
package io.quabevan.zoov.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.help.R;
import io.ui_components.databinding.IncludeLoaderLightBinding;
import io.ui_components.databinding.LayoutAppBarBinding;

public final class FragmentDamageMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final TextView numberImage;

  @NonNull
  public final LayoutAdapterImagesBinding image1;

  @NonNull
  public final LayoutAdapterImagesBinding image2;

  @NonNull
  public final LayoutAdapterImagesBinding image3;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final Button button;

  @NonNull
  public final IncludeLoaderLightBinding includeLoader;

  private FragmentDamageMessageBinding(@NonNull FrameLayout rootView, @NonNull LayoutAppBarBinding appbar, @NonNull TextView numberImage, @NonNull LayoutAdapterImagesBinding image1, @NonNull LayoutAdapterImagesBinding image2, @NonNull LayoutAdapterImagesBinding image3, @NonNull EditText editText, @NonNull TextView textViewError, @NonNull Button button, @NonNull IncludeLoaderLightBinding includeLoader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.numberImage = numberImage;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.editText = editText;
    this.textViewError = textViewError;
    this.button = button;
    this.includeLoader = includeLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDamageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDamageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_damage_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDamageMessageBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on a break it still holds the id that was not found; the throw
    // below reads it.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is bound at once, before numberImage is looked up, so a child absent inside it
      // throws from LayoutAppBarBinding.bind ahead of any later top-level check.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.numberImage;
      TextView numberImage = rootView.findViewById(id);
      if (numberImage == null) {
        break missingId;
      }

      id = R.id.image1;
      View image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }
      // Each slot is searched only inside its own subtree, so the three slots can share the same
      // inner ids without image2 picking up image1's views.
      LayoutAdapterImagesBinding binding_image1 = LayoutAdapterImagesBinding.bind(image1);

      id = R.id.image2;
      View image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }
      LayoutAdapterImagesBinding binding_image2 = LayoutAdapterImagesBinding.bind(image2);

      id = R.id.image3;
      View image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }
      LayoutAdapterImagesBinding binding_image3 = LayoutAdapterImagesBinding.bind(image3);

      id = R.id.editText;
      // findViewById casts to the declared type at this assignment; a view of another class with
      // this id throws ClassCastException instead of breaking out.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.includeLoader;
      View includeLoader = rootView.findViewById(id);
      if (includeLoader == null) {
        break missingId;
      }
      IncludeLoaderLightBinding binding_includeLoader = IncludeLoaderLightBinding.bind(includeLoader);

      // The root cast runs last, after every child is found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentDamageMessageBinding((FrameLayout) rootView, binding_appbar, numberImage, binding_image1, binding_image2, binding_image3, editText, textViewError, button, binding_includeLoader);
    }
    // Reached only by a break; for an absent button this yields a name ending in id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
