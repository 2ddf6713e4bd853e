/*
 * Binds the fragment_preview layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id and returns one instance holding them, or
 * throws when one is absent. The app bar and the loader are included layouts, so bind wraps each
 * found view in its own binding class. Once built, the instance only holds references, and getRoot
 * returns the FrameLayout.
 */
package io.quabevan.zoov.state_of_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.state_of_play.R;
import io.ui_components.databinding.IncludeLoaderLightBinding;
import io.ui_components.databinding.LayoutAppBarBinding;

/**
 * Holds the views of fragment_preview: the app bar, the pictures taken, the comment, the error,
 * the send button and the loader over them.
 */
public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to FrameLayout, so a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final RecyclerView pictures;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final Button button;

  @NonNull
  public final IncludeLoaderLightBinding includeLoader;

  private FragmentPreviewBinding(@NonNull FrameLayout rootView, @NonNull LayoutAppBarBinding appbar,
      @NonNull RecyclerView pictures, @NonNull EditText editText,
      @NonNull TextView textViewError, @NonNull Button button,
      @NonNull IncludeLoaderLightBinding includeLoader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pictures = pictures;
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

  /**
   * Shortcut for inflating with no parent, which leaves the root unattached.
   */
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params from parent;
    // addView attaches it afterwards if asked. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of missingId it names the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants but not the root itself.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.pictures;
      RecyclerView pictures = ViewBindings.findChildViewById(rootView, id);
      if (pictures == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.includeLoader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      IncludeLoaderLightBinding binding_includeLoader = IncludeLoaderLightBinding.bind(includeLoader);

      return new FragmentPreviewBinding((FrameLayout) rootView, binding_appbar, pictures, editText,
          textViewError, button, binding_includeLoader);
    }
    // Example: if editText is absent, id is still R.id.editText here, and the message ends with
    // its resource name, of the form package:id/editText. The ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
