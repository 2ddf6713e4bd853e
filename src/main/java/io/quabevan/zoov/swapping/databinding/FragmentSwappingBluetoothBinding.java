/*
 * Binds fragment_swapping_bluetooth to its two buttons. inflate builds the tree and passes its
 * root to bind. bind looks up ble and then skip, and returns an instance holding both, or throws a
 * NullPointerException naming the first one absent.
 */
package io.quabevan.zoov.swapping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.swapping.R;

/**
 * Holds the views of fragment_swapping_bluetooth: the button that turns Bluetooth on and the one
 * that skips the step.
 */
public final class FragmentSwappingBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ble;

  @NonNull
  public final Button skip;

  private FragmentSwappingBluetoothBinding(@NonNull LinearLayout rootView, @NonNull Button ble,
      @NonNull Button skip) {
    this.rootView = rootView;
    this.ble = ble;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwappingBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwappingBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent only afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_swapping_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwappingBluetoothBinding bind(@NonNull View rootView) {
    // Example: if ble is found but skip is not, id holds R.id.skip at the break, so the message
    // names skip.
    int id;
    missingId: {
      id = R.id.ble;
      Button ble = ViewBindings.findChildViewById(rootView, id);
      if (ble == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root.
      return new FragmentSwappingBluetoothBinding((LinearLayout) rootView, ble, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
