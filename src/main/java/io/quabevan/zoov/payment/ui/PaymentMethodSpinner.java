package io.quabevan.zoov.payment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.quabevan.zoov.network.model.user.PaymentMethod;
import io.quabevan.zoov.payment.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dropdown of the payment screens (my subscription, checkout): the customer's cards, then an
 * "add a card" item. Choosing that item calls the add listener and keeps the selected card.
 */
public class PaymentMethodSpinner extends AppCompatSpinner {
  @NonNull
  private List<PaymentMethod> paymentMethods = Collections.emptyList();

  @Nullable
  private Function0<Unit> onAddPaymentMethodListener;

  public PaymentMethodSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setPaymentMethods(paymentMethods);
  }

  @NonNull
  public List<PaymentMethod> getPaymentMethods() {
    return paymentMethods;
  }

  /** Shows these cards, the first one selected. */
  public void setPaymentMethods(@NonNull List<PaymentMethod> paymentMethods) {
    this.paymentMethods = paymentMethods;
    List<String> labels = new ArrayList<>();
    for (PaymentMethod method : paymentMethods) {
      labels.add(label(method));
    }
    labels.add(getContext().getString(R.string.payment_manage_methods_add_new));
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, labels);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    setAdapter(adapter);
  }

  /** The selected card's id; null without a card. */
  @Nullable
  public String getSelectedPaymentMethodId() {
    int position = getSelectedItemPosition();
    return position >= 0 && position < paymentMethods.size()
        ? paymentMethods.get(position).getId() : null;
  }

  /** Selects the card of this id; another id keeps the selected card. */
  public void setSelectedPaymentMethodId(@Nullable String id) {
    for (int i = 0; i < paymentMethods.size(); i++) {
      if (paymentMethods.get(i).getId().equals(id)) {
        super.setSelection(i);
      }
    }
  }

  @Nullable
  public Function0<Unit> getOnAddPaymentMethodListener() {
    return onAddPaymentMethodListener;
  }

  public void setOnAddPaymentMethodListener(@Nullable Function0<Unit> listener) {
    onAddPaymentMethodListener = listener;
  }

  /** The dropdown chooses through here: the last item, "add a card", calls the listener. */
  @Override
  public void setSelection(int position) {
    if (position != paymentMethods.size()) {
      super.setSelection(position);
    } else if (onAddPaymentMethodListener != null) {
      onAddPaymentMethodListener.invoke();
    }
  }

  private String label(PaymentMethod method) {
    String brand;
    if (method.getBrand() == PaymentMethod.CardProvider.VISA) {
      brand = "Visa";
    } else if (method.getBrand() == PaymentMethod.CardProvider.MASTERCARD) {
      brand = "Mastercard";
    } else if (method.getBrand() == PaymentMethod.CardProvider.AMERICAN_EXPRESS) {
      brand = "American Express";
    } else {
      brand = getContext().getString(R.string.payment_method_card);
    }
    return brand + " **** " + method.getLast4();
  }
}
