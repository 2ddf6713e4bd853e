/*
 * Binds the camera layout's FrameLayout root and its CameraView, either on its own through inflate
 * or from a parent binding through bind. bind looks the camera view up by ID and throws a
 * NullPointerException naming the resource when it is absent. As the constructor is private, any
 * instance holds both views.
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

import io.fotoapparat.view.CameraView;
import io.quabevan.zoov.qrcode.R;

/**
 * View binding for R.layout.layout_scan_camera: the camera preview of the automatic scan.
 */
public final class LayoutScanCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  private LayoutScanCameraBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added
    // explicitly below.
    View root = inflater.inflate(R.layout.layout_scan_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanCameraBinding bind(@NonNull View rootView) {
    int id = R.id.cameraView;
    // The search skips the root itself, so the ID must be on a child of it.
    CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
    if (cameraView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast is unchecked; a root other than FrameLayout throws ClassCastException.
    return new LayoutScanCameraBinding((FrameLayout) rootView, cameraView);
  }
}
