/*
 * Binds the forced-update screen's layout: one Button under a LinearLayout root. inflate builds
 * the layout, may add it to a parent, and then calls bind. bind looks the button up inside a
 * labelled block. If the button is absent, the block is left and a NullPointerException names its
 * ID.
 */
package io.quabevan.zoov.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.splash.R;

public final class FragmentForceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forceUpdateButton;

  private FragmentForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button forceUpdateButton) {
    this.rootView = rootView;
    this.forceUpdateButton = forceUpdateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding happens explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the message after the block names it.
    int id;
    missingId: {
      id = R.id.forceUpdateButton;
      // findViewById checks the root itself as well as its descendants.
      Button forceUpdateButton = rootView.findViewById(id);
      if (forceUpdateButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root throws ClassCastException.
      return new FragmentForceUpdateBinding((LinearLayout) rootView, forceUpdateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
