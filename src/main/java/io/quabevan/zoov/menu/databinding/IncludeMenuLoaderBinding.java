/*
 * Typed wrapper around a loader layout whose root is a FrameLayout; bind looks up no children and
 * only casts the given view, so any other view type throws ClassCastException.
 */
package io.quabevan.zoov.menu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeMenuLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeMenuLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMenuLoaderBinding bind(@NonNull View rootView) {
    return new IncludeMenuLoaderBinding((FrameLayout) rootView);
  }
}
