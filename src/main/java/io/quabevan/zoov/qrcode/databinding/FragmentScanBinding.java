/*
 * Binds the scan fragment's layout, whose only referenced child is the included camera layout.
 * inflate builds the layout without attaching it, adds it to the parent when asked, and passes it
 * to bind. bind finds the include by ID and throws a NullPointerException naming the ID when it is
 * absent. It then wraps the include with LayoutScanCameraBinding.bind, so a missing camera view
 * inside it fails as well.
 */
package io.quabevan.zoov.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.qrcode.R;

/**
 * View binding for R.layout.fragment_scan; layoutAutomatic wraps the included camera layout.
 */
public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutScanCameraBinding layoutAutomatic;

  private FragmentScanBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutScanCameraBinding layoutAutomatic) {
    this.rootView = rootView;
    this.layoutAutomatic = layoutAutomatic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding happens once, below.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    int id = R.id.layoutAutomatic;
    // The search covers the root's descendants but not the root itself.
    View layoutAutomatic = ViewBindings.findChildViewById(rootView, id);
    if (layoutAutomatic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast assumes a FrameLayout; any other root throws ClassCastException.
    return new FragmentScanBinding((FrameLayout) rootView, LayoutScanCameraBinding.bind(layoutAutomatic));
  }
}
