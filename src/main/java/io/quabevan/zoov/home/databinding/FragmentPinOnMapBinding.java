/*
 * Holds typed references to the views of the fragment_pin_on_map layout: two cards, the included
 * address layout, a button, an image view and a text view. inflate builds the tree detached and
 * passes it to bind. bind finds each child by id in a fixed order, wraps the address include in
 * LayoutAddressBinding, and returns an instance only when all lookups succeed. Otherwise bind
 * throws a NullPointerException with the resource name of the first id it could not find.
 */
package io.quabevan.zoov.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.home.R;

public final class FragmentPinOnMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView bottomNavigation;

  @NonNull
  public final MaterialCardView navCardDestination;

  /**
   * Same LayoutAddressBinding type as in the destination layout's binding, so both screens expose
   * the same address children through it.
   */
  @NonNull
  public final LayoutAddressBinding navLayoutDestination;

  @NonNull
  public final MaterialButton pinOnMapButtonOk;

  @NonNull
  public final ImageView pinOnMapImageViewPin;

  @NonNull
  public final TextView pinOnMapTextViewInfo;

  /**
   * Keeps references only; the views stay in the hierarchy under rootLayout.
   */
  public FragmentPinOnMapBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView bottomNavigation, @NonNull MaterialCardView navCardDestination,
      @NonNull LayoutAddressBinding navLayoutDestination,
      @NonNull MaterialButton pinOnMapButtonOk, @NonNull ImageView pinOnMapImageViewPin,
      @NonNull TextView pinOnMapTextViewInfo) {
    this.rootLayout = rootLayout;
    this.bottomNavigation = bottomNavigation;
    this.navCardDestination = navCardDestination;
    this.navLayoutDestination = navLayoutDestination;
    this.pinOnMapButtonOk = pinOnMapButtonOk;
    this.pinOnMapImageViewPin = pinOnMapImageViewPin;
    this.pinOnMapTextViewInfo = pinOnMapTextViewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPinOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pin_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinOnMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so the break leaves it at the missing view. If only
      // pin_on_map_buttonOk is absent, the three lookups before it succeed and the message names
      // pin_on_map_buttonOk.
      id = R.id.bottom_navigation;
      MaterialCardView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.nav_cardDestination;
      MaterialCardView navCardDestination = ViewBindings.findChildViewById(rootView, id);
      if (navCardDestination == null) {
        break missingId;
      }

      id = R.id.nav_layoutDestination;
      View navLayoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (navLayoutDestination == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so a missing child inside it throws
      // from LayoutAddressBinding.bind even if later views here are also missing.
      LayoutAddressBinding binding_navLayoutDestination = LayoutAddressBinding.bind(navLayoutDestination);

      id = R.id.pin_on_map_buttonOk;
      // The result is cast to MaterialButton, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      MaterialButton pinOnMapButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMapButtonOk == null) {
        break missingId;
      }

      id = R.id.pin_on_map_imageViewPin;
      ImageView pinOnMapImageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMapImageViewPin == null) {
        break missingId;
      }

      id = R.id.pin_on_map_textViewInfo;
      TextView pinOnMapTextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMapTextViewInfo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout ties this binding to a layout whose root is that
      // class.
      return new FragmentPinOnMapBinding((ConstraintLayout) rootView, bottomNavigation,
          navCardDestination, binding_navLayoutDestination, pinOnMapButtonOk,
          pinOnMapImageViewPin, pinOnMapTextViewInfo);
    }
    // The message carries the resolved resource name of the id left over from the failed lookup,
    // not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
