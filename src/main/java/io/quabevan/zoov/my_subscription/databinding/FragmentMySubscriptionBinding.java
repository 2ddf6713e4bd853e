/*
 * Gives typed access to the subscription screen's views: a toolbar and a billing-error block, each
 * wrapped in its own binding, plus warning, value and error texts, a payment method spinner, two
 * buttons and a loader overlay. inflate builds the view tree from fragment_my_subscription and
 * passes it to bind. bind looks up each view by id in a fixed order and stops at the first one
 * absent, throwing a NullPointerException that names it.
 */
package io.quabevan.zoov.my_subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.payment.ui.PaymentMethodSpinner;
import io.ui_components.databinding.LayoutToolbarBinding;

import io.quabevan.zoov.my_subscription.R;

public final class FragmentMySubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included toolbar, built from the view with id toolbar, so callers reach its
   * children through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LinearLayout subscriptionWarning;

  @NonNull
  public final TextView subscriptionWarningTest;

  @NonNull
  public final TextView subscriptionValue;

  @NonNull
  public final TextView paymentValue;

  @NonNull
  public final TextView renewalValue;

  @NonNull
  public final LinearLayout errors;

  /**
   * Nested binding over the view with id billingError; its billDate and billPrice texts are
   * reached through it.
   */
  @NonNull
  public final IncludeBillingErrorBinding billingError;

  @NonNull
  public final PaymentMethodSpinner paymentMethodSpinner;

  @NonNull
  public final TextView paymentError;

  @NonNull
  public final Button pay;

  @NonNull
  public final Button subCTA;

  @NonNull
  public final FrameLayout loader;

  private FragmentMySubscriptionBinding(@NonNull FrameLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull LinearLayout subscriptionWarning, @NonNull TextView subscriptionWarningTest, @NonNull TextView subscriptionValue, @NonNull TextView paymentValue, @NonNull TextView renewalValue, @NonNull LinearLayout errors, @NonNull IncludeBillingErrorBinding billingError, @NonNull PaymentMethodSpinner paymentMethodSpinner, @NonNull TextView paymentError, @NonNull Button pay, @NonNull Button subCTA, @NonNull FrameLayout loader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.subscriptionWarning = subscriptionWarning;
    this.subscriptionWarningTest = subscriptionWarningTest;
    this.subscriptionValue = subscriptionValue;
    this.paymentValue = paymentValue;
    this.renewalValue = renewalValue;
    this.errors = errors;
    this.billingError = billingError;
    this.paymentMethodSpinner = paymentMethodSpinner;
    this.paymentError = paymentError;
    this.pay = pay;
    this.subCTA = subCTA;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand afterwards, so the binding always wraps the
    // fragment's own root. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySubscriptionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after its lookup, and the constructor receives this binding
      // rather than the raw view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.subscriptionWarning;
      LinearLayout subscriptionWarning = rootView.findViewById(id);
      if (subscriptionWarning == null) {
        break missingId;
      }

      id = R.id.subscriptionWarningTest;
      TextView subscriptionWarningTest = rootView.findViewById(id);
      if (subscriptionWarningTest == null) {
        break missingId;
      }

      id = R.id.subscriptionValue;
      TextView subscriptionValue = rootView.findViewById(id);
      if (subscriptionValue == null) {
        break missingId;
      }

      id = R.id.paymentValue;
      TextView paymentValue = rootView.findViewById(id);
      if (paymentValue == null) {
        break missingId;
      }

      id = R.id.renewalValue;
      TextView renewalValue = rootView.findViewById(id);
      if (renewalValue == null) {
        break missingId;
      }

      id = R.id.errors;
      LinearLayout errors = rootView.findViewById(id);
      if (errors == null) {
        break missingId;
      }

      id = R.id.billingError;
      View billingError = rootView.findViewById(id);
      if (billingError == null) {
        break missingId;
      }
      // IncludeBillingErrorBinding.bind needs billDate and billPrice under this view. If either is
      // absent, it throws with that child's id, not billingError.
      IncludeBillingErrorBinding binding_billingError = IncludeBillingErrorBinding.bind(billingError);

      id = R.id.paymentMethodSpinner;
      // The assignment fixes the type. If the view with this id is of another class, the lookup
      // fails with ClassCastException rather than the missing-view error.
      PaymentMethodSpinner paymentMethodSpinner = rootView.findViewById(id);
      if (paymentMethodSpinner == null) {
        break missingId;
      }

      id = R.id.paymentError;
      TextView paymentError = rootView.findViewById(id);
      if (paymentError == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.subCTA;
      Button subCTA = rootView.findViewById(id);
      if (subCTA == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a layout with another root type fails with
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentMySubscriptionBinding((FrameLayout) rootView, binding_toolbar, subscriptionWarning, subscriptionWarningTest, subscriptionValue, paymentValue, renewalValue, errors, binding_billingError, paymentMethodSpinner, paymentError, pay, subCTA, loader);
    }
    // getResourceName turns the failing id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
