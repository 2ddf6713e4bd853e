/*
 * Holds typed references to the views of the layout_bike_card layout, whose root is a material
 * card. inflate builds the view tree and hands it to bind, which looks up each required child by
 * id in a fixed order and fails on the first one that is absent. The bottom child is wrapped in
 * its own LayoutBikeCardBottomBinding, so that binding's children are checked too.
 */
package io.quabevan.zoov.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import io.quabevan.zoov.map.R;

/**
 * Binding for layout_bike_card.
 */
public final class LayoutBikeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView battery;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final TextView bikeName;

  @NonNull
  public final LayoutBikeCardBottomBinding bottom;

  @NonNull
  public final TextView distance;

  @NonNull
  public final MaterialButton swapping;

  private LayoutBikeCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView battery, @NonNull ImageView batteryIcon, @NonNull TextView bikeName, @NonNull LayoutBikeCardBottomBinding bottom, @NonNull TextView distance, @NonNull MaterialButton swapping) {
    this.rootView = rootView;
    this.battery = battery;
    this.batteryIcon = batteryIcon;
    this.bikeName = bikeName;
    this.bottom = bottom;
    this.distance = distance;
    this.swapping = swapping;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBikeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters;
    // attachToParent set to true then adds the view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bike_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBikeCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // message below names the missing view.
    missingId: {
      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.batteryIcon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.bikeName;
      TextView bikeName = ViewBindings.findChildViewById(rootView, id);
      if (bikeName == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Binding the bottom view checks its address, button and loader children; if one of them is
      // absent, that bind throws and names the inner id.
      LayoutBikeCardBottomBinding binding_bottom = LayoutBikeCardBottomBinding.bind(bottom);

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.swapping;
      MaterialButton swapping = ViewBindings.findChildViewById(rootView, id);
      if (swapping == null) {
        break missingId;
      }

      // The root is cast to a card; a layout whose root is another view type throws a
      // ClassCastException here.
      return new LayoutBikeCardBinding((MaterialCardView) rootView, battery, batteryIcon, bikeName, binding_bottom, distance, swapping);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
