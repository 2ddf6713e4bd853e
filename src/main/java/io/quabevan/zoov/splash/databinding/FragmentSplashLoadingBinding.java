/*
 * Binds the splash loading layout, which exposes only its FrameLayout root. inflate builds the
 * layout without attaching it, may add it to the parent, and passes it to bind. bind checks the
 * root for null before casting it.
 */
package io.quabevan.zoov.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.splash.R;

public final class FragmentSplashLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSplashLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashLoadingBinding bind(@NonNull View rootView) {
    // Fails here, naming rootView, rather than storing a null that getRoot would later return.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast assumes a FrameLayout root; any other root throws ClassCastException.
    return new FragmentSplashLoadingBinding((FrameLayout) rootView);
  }
}
