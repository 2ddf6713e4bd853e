/*
 * Wraps the FrameLayout root of include_loader_fullscreen_light. Either inflate overload builds
 * the layout unattached, optionally adds it to a parent, and passes the view to bind, which keeps
 * it as the only reference; no child views are looked up.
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

/**
 * Binding for include_loader_fullscreen_light.
 */
public final class IncludeLoaderFullscreenLightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeLoaderFullscreenLightBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoaderFullscreenLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so this passes null and false to the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoaderFullscreenLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_loader_fullscreen_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoaderFullscreenLightBinding bind(@NonNull View rootView) {
    // Rejects null with an exception that names the parameter, before the cast below can run on
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new IncludeLoaderFullscreenLightBinding((FrameLayout) rootView);
  }
}
