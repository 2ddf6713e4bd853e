/*
 * Wraps the FrameLayout root of include_loader_light. The inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and finish in bind, which checks for null,
 * casts and stores the root.
 */
package io.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.ui_components.R;

public final class IncludeLoaderLightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeLoaderLightBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoaderLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoaderLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the view is added by hand
    // after inflating.
    View root = inflater.inflate(R.layout.include_loader_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoaderLightBinding bind(@NonNull View rootView) {
    // Null is turned into an exception naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeLoaderLightBinding((FrameLayout) rootView);
  }
}
