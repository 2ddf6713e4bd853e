/*
 * Gives typed access to the billing-error block: a LinearLayout holding a bill date text and a
 * bill price text. It can be inflated on its own, and FragmentMySubscriptionBinding also binds it
 * over the view with id billingError.
 */
package io.quabevan.zoov.my_subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.my_subscription.R;

public final class IncludeBillingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billDate;

  @NonNull
  public final TextView billPrice;

  private IncludeBillingErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView billDate, @NonNull TextView billPrice) {
    this.rootView = rootView;
    this.billDate = billDate;
    this.billPrice = billPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBillingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBillingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.include_billing_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBillingErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.billDate;
      TextView billDate = rootView.findViewById(id);
      if (billDate == null) {
        break missingId;
      }

      id = R.id.billPrice;
      TextView billPrice = rootView.findViewById(id);
      if (billPrice == null) {
        break missingId;
      }

      // The root cast requires the block's own view to be a LinearLayout; when nested, that is the
      // view found under billingError.
      return new IncludeBillingErrorBinding((LinearLayout) rootView, billDate, billPrice);
    }
    // id holds the id of the view whose lookup failed when the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
