/*
 * Holds the views of the checkout layout, found by id. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required view and wraps the two included layouts
 * in their own bindings. If any id is missing, it throws instead of returning a partial binding.
 */
package io.quabevan.zoov.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.button.MaterialButton;
import io.quabevan.zoov.payment.ui.PaymentMethodSpinner;
import io.ui_components.databinding.IncludeLoaderFullscreenDarkBinding;
import io.ui_components.databinding.LayoutAppBarBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.checkout.R;

/**
 * View binding for R.layout.fragment_checkout, whose root is a FrameLayout.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group, so its visibility also applies to the views it references.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final TextView addressText;

  /**
   * Binding for an included app bar layout.
   */
  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final MaterialButton checkout;

  @NonNull
  public final TextView deliverySubtitle;

  @NonNull
  public final TextView editAddress;

  /**
   * Binding for an included full-screen loader layout.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding layoutLoader;

  @NonNull
  public final TextView myZoovPrice;

  @NonNull
  public final TextView myZoovRules;

  @NonNull
  public final TextView myZoovSubPrice;

  @NonNull
  public final TextView myZoovSubtitle;

  @NonNull
  public final TextView myZoovTitle;

  @NonNull
  public final TextView paymentError;

  /**
   * A PaymentMethodSpinner found by id like any other view.
   */
  @NonNull
  public final PaymentMethodSpinner paymentSpinner;

  @NonNull
  public final ImageView staticMap;

  /**
   * Private; instances come only from bind, once every view has been found.
   */
  private FragmentCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull Group addressGroup,
      @NonNull TextView addressText,
      @NonNull LayoutAppBarBinding appbar,
      @NonNull MaterialButton checkout,
      @NonNull TextView deliverySubtitle,
      @NonNull TextView editAddress,
      @NonNull IncludeLoaderFullscreenDarkBinding layoutLoader,
      @NonNull TextView myZoovPrice,
      @NonNull TextView myZoovRules,
      @NonNull TextView myZoovSubPrice,
      @NonNull TextView myZoovSubtitle,
      @NonNull TextView myZoovTitle,
      @NonNull TextView paymentError,
      @NonNull PaymentMethodSpinner paymentSpinner,
      @NonNull ImageView staticMap) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.addressText = addressText;
    this.appbar = appbar;
    this.checkout = checkout;
    this.deliverySubtitle = deliverySubtitle;
    this.editAddress = editAddress;
    this.layoutLoader = layoutLoader;
    this.myZoovPrice = myZoovPrice;
    this.myZoovRules = myZoovRules;
    this.myZoovSubPrice = myZoovSubPrice;
    this.myZoovSubtitle = myZoovSubtitle;
    this.myZoovTitle = myZoovTitle;
    this.paymentError = paymentError;
    this.paymentSpinner = paymentSpinner;
    this.staticMap = staticMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so that the root returned
    // is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking it, so a break leaves the id of the first view
    // missing. The views are checked in the order of the fields.
    missingId: {
      id = R.id.addressGroup;
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbarView = ViewBindings.findChildViewById(rootView, id);
      if (appbarView == null) {
        break missingId;
      }
      // The included layout is bound from its root, and that bind throws in turn if one of its own
      // ids is missing.
      LayoutAppBarBinding appbar = LayoutAppBarBinding.bind(appbarView);

      id = R.id.checkout;
      MaterialButton checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.deliverySubtitle;
      TextView deliverySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubtitle == null) {
        break missingId;
      }

      id = R.id.editAddress;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoaderView == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding layoutLoader = IncludeLoaderFullscreenDarkBinding.bind(layoutLoaderView);

      id = R.id.myZoovPrice;
      TextView myZoovPrice = ViewBindings.findChildViewById(rootView, id);
      if (myZoovPrice == null) {
        break missingId;
      }

      id = R.id.myZoovRules;
      TextView myZoovRules = ViewBindings.findChildViewById(rootView, id);
      if (myZoovRules == null) {
        break missingId;
      }

      id = R.id.myZoovSubPrice;
      TextView myZoovSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (myZoovSubPrice == null) {
        break missingId;
      }

      id = R.id.myZoovSubtitle;
      TextView myZoovSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (myZoovSubtitle == null) {
        break missingId;
      }

      id = R.id.myZoovTitle;
      TextView myZoovTitle = ViewBindings.findChildViewById(rootView, id);
      if (myZoovTitle == null) {
        break missingId;
      }

      id = R.id.paymentError;
      TextView paymentError = ViewBindings.findChildViewById(rootView, id);
      if (paymentError == null) {
        break missingId;
      }

      id = R.id.paymentSpinner;
      PaymentMethodSpinner paymentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentSpinner == null) {
        break missingId;
      }

      id = R.id.staticMap;
      ImageView staticMap = ViewBindings.findChildViewById(rootView, id);
      if (staticMap == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed.
      return new FragmentCheckoutBinding((FrameLayout) rootView, addressGroup, addressText, appbar, checkout, deliverySubtitle, editAddress, layoutLoader, myZoovPrice, myZoovRules, myZoovSubPrice, myZoovSubtitle, myZoovTitle, paymentError, paymentSpinner, staticMap);
    }
    // With checkout missing, this names the checkout id, in the form package:id/checkout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
