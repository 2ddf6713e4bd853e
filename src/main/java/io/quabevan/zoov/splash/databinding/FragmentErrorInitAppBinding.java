/*
 * Binds the app-start error screen's layout: a message TextView and a Button under a LinearLayout
 * root. inflate builds the layout, may attach it, and then calls bind. bind looks up both views in
 * order inside a labelled block. A missing view breaks out with id still holding its ID, and the
 * code after the block turns that into a NullPointerException naming it.
 */
package io.quabevan.zoov.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.splash.R;

public final class FragmentErrorInitAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorInitTextView;

  @NonNull
  public final Button errorInitButton;

  private FragmentErrorInitAppBinding(@NonNull LinearLayout rootView, @NonNull TextView errorInitTextView, @NonNull Button errorInitButton) {
    this.rootView = rootView;
    this.errorInitTextView = errorInitTextView;
    this.errorInitButton = errorInitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorInitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorInitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added once,
    // below.
    View root = inflater.inflate(R.layout.fragment_error_init_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorInitAppBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.errorInitTextView;
      // findViewById also matches the root itself, unlike the findChildViewById lookups in the
      // other bindings here.
      TextView errorInitTextView = rootView.findViewById(id);
      if (errorInitTextView == null) {
        break missingId;
      }

      id = R.id.errorInitButton;
      Button errorInitButton = rootView.findViewById(id);
      if (errorInitButton == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast assumes a LinearLayout root.
      return new FragmentErrorInitAppBinding((LinearLayout) rootView, errorInitTextView, errorInitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
