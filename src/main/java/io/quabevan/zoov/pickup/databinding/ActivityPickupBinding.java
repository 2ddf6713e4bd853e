/*
 * Gives typed access to the pickup screen's layout: the map, plus the card with its label, info,
 * estimate text, choose button and loader. inflate builds the layout and may add it to a parent,
 * then hands it to bind. bind wraps the root FrameLayout, and the constructor looks up each child
 * through required.
 */
package io.quabevan.zoov.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;

import io.quabevan.zoov.pickup.R;

/**
 * Binding for activity_pickup: the map and the card of the pickup turned to. Every referenced
 * child is required, so bind throws instead of returning an instance with missing views.
 */
public final class ActivityPickupBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final MapView mainMapView;
  @NonNull public final View pickupCard;
  @NonNull public final TextView pickupLabel;
  @NonNull public final TextView pickupInfo;
  @NonNull public final TextView pickupEstimate;
  @NonNull public final Button pickupChoose;
  @NonNull public final ProgressBar pickupLoader;

  /**
   * Views are looked up in field order, so the first absent ID stops construction, and its name is
   * the one reported.
   */
  private ActivityPickupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    mainMapView = required(rootView, R.id.mainMapView);
    pickupCard = required(rootView, R.id.pickupCard);
    pickupLabel = required(rootView, R.id.pickupLabel);
    pickupInfo = required(rootView, R.id.pickupInfo);
    pickupEstimate = required(rootView, R.id.pickupEstimate);
    pickupChoose = required(rootView, R.id.pickupChoose);
    pickupLoader = required(rootView, R.id.pickupLoader);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the view is added to it
    // explicitly below, once.
    View root = inflater.inflate(R.layout.activity_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupBinding bind(@NonNull View rootView) {
    // The cast assumes the layout's root is a FrameLayout; any other root throws
    // ClassCastException here.
    return new ActivityPickupBinding((FrameLayout) rootView);
  }

  @NonNull
  private static <T extends View> T required(@NonNull View rootView, int id) {
    // findChildViewById searches the root's children and their descendants, but not the root view
    // itself.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message names the resource rather than its number, so a layout mismatch is readable in
      // the crash.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
