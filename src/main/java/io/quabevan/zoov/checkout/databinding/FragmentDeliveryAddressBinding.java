/*
 * Gives typed access to the views of the delivery address layout. Both inflate methods build the
 * layout and hand its root to bind. bind looks up each required child by id and wraps the two
 * included layouts (app bar and loader) in their own bindings. It then builds the instance, or
 * throws on the first id it cannot find. getRoot returns the same root that bind was given.
 */
package io.quabevan.zoov.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import io.ui_components.databinding.IncludeLoaderFullscreenDarkBinding;
import io.ui_components.databinding.LayoutAppBarBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.checkout.R;

/**
 * View binding for R.layout.fragment_delivery_address, whose root is a FrameLayout.
 */
public final class FragmentDeliveryAddressBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout, and the value that getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView InfoLabel;

  @NonNull
  public final EditText additionalEdit;

  @NonNull
  public final TextView additionalLabel;

  @NonNull
  public final AutoCompleteTextView addressEdit;

  /**
   * Built by LayoutAppBarBinding.bind on the child with id appbar, so the included layout's own
   * views are reached through this field.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  /**
   * A ConstraintLayout Group, which holds no views itself; changing its visibility changes the
   * views it references.
   */
  @NonNull
  public final Group bikeGroup;

  @NonNull
  public final EditText infoEdit;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final TextView lastNameLabel;

  /**
   * Built by IncludeLoaderFullscreenDarkBinding.bind on the child with id layoutLoader.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  @NonNull
  public final TextView myZoovTitle;

  @NonNull
  public final Button validate;

  private FragmentDeliveryAddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextView InfoLabel,
      @NonNull EditText additionalEdit,
      @NonNull TextView additionalLabel,
      @NonNull AutoCompleteTextView addressEdit,
      @NonNull LayoutAppBarBinding appbar,
      @NonNull Group bikeGroup,
      @NonNull EditText infoEdit,
      @NonNull EditText lastNameEdit,
      @NonNull TextView lastNameLabel,
      @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull TextView myZoovTitle,
      @NonNull Button validate) {
    this.rootView = rootView;
    this.InfoLabel = InfoLabel;
    this.additionalEdit = additionalEdit;
    this.additionalLabel = additionalLabel;
    this.addressEdit = addressEdit;
    this.appbar = appbar;
    this.bikeGroup = bikeGroup;
    this.infoEdit = infoEdit;
    this.lastNameEdit = lastNameEdit;
    this.lastNameLabel = lastNameLabel;
    this.layoutLoader = layoutLoader;
    this.myZoovTitle = myZoovTitle;
    this.validate = validate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to be resolved against, so the
    // caller sizes the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root and not the
    // parent; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id set to
    // the view that was not found.
    missingId: {
      id = R.id.InfoLabel;
      // findChildViewById searches among rootView's children; a null result means the layout lacks
      // this id.
      TextView InfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (InfoLabel == null) {
        break missingId;
      }

      id = R.id.additionalEdit;
      EditText additionalEdit = ViewBindings.findChildViewById(rootView, id);
      if (additionalEdit == null) {
        break missingId;
      }

      id = R.id.additionalLabel;
      TextView additionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalLabel == null) {
        break missingId;
      }

      id = R.id.addressEdit;
      AutoCompleteTextView addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbarView = ViewBindings.findChildViewById(rootView, id);
      if (appbarView == null) {
        break missingId;
      }
      // An include is found as a plain View and then bound to its own binding class.
      LayoutAppBarBinding appbar = LayoutAppBarBinding.bind(appbarView);

      id = R.id.bikeGroup;
      Group bikeGroup = ViewBindings.findChildViewById(rootView, id);
      if (bikeGroup == null) {
        break missingId;
      }

      id = R.id.infoEdit;
      EditText infoEdit = ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      id = R.id.lastNameEdit;
      EditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoaderView == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoaderView);

      id = R.id.myZoovTitle;
      TextView myZoovTitle = ViewBindings.findChildViewById(rootView, id);
      if (myZoovTitle == null) {
        break missingId;
      }

      id = R.id.validate;
      Button validate = ViewBindings.findChildViewById(rootView, id);
      if (validate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new FragmentDeliveryAddressBinding((FrameLayout) rootView, InfoLabel, additionalEdit, additionalLabel, addressEdit, appbar, bikeGroup, infoEdit, lastNameEdit, lastNameLabel, layoutLoader, myZoovTitle, validate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:id/name" form, so if validate is missing the message names validate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
