/*
 * Gives typed access to the views of the list_view_card_item layout: an image, two text views for
 * card date and number, a plain View and a MaterialCardView under a ConstraintLayout root. Either
 * inflate overload inflates the layout and passes the root to bind, and bind can also be called on
 * a root inflated elsewhere. bind resolves all five children by ID in field order and builds the
 * binding only when every one is found. The first missing ID stops the search and is reported in a
 * NullPointerException, so later views are not looked up at all.
 */
package io.quabevan.zoov.payment.databinding;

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

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.payment.R;

public final class ListViewCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView listPaymentMethodImageView;

  @NonNull
  public final TextView listPaymentMethodTextViewCardDate;

  @NonNull
  public final TextView listPaymentMethodTextViewCardNumber;

  /**
   * Typed only as View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View listPaymentMethodViewDefaultGhost;

  @NonNull
  public final MaterialCardView materialCardView;

  public ListViewCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listPaymentMethodImageView,
      @NonNull TextView listPaymentMethodTextViewCardDate,
      @NonNull TextView listPaymentMethodTextViewCardNumber,
      @NonNull View listPaymentMethodViewDefaultGhost,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.listPaymentMethodImageView = listPaymentMethodImageView;
    this.listPaymentMethodTextViewCardDate = listPaymentMethodTextViewCardDate;
    this.listPaymentMethodTextViewCardNumber = listPaymentMethodTextViewCardNumber;
    this.listPaymentMethodViewDefaultGhost = listPaymentMethodViewDefaultGhost;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent give layout params without adding the
    // view yet; a true flag with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.list_view_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewCardItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break leaves id set to the missing view's resource, which is what the
    // message after the block reports.
    missingId: {
      id = R.id.list_payment_method_imageView;
      ImageView listPaymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.list_payment_method_textViewCardDate;
      TextView listPaymentMethodTextViewCardDate = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethodTextViewCardDate == null) {
        break missingId;
      }

      id = R.id.list_payment_method_textViewCardNumber;
      TextView listPaymentMethodTextViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethodTextViewCardNumber == null) {
        break missingId;
      }

      id = R.id.list_payment_method_viewDefaultGhost;
      View listPaymentMethodViewDefaultGhost = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethodViewDefaultGhost == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; a different root
      // type raises ClassCastException instead of the missing-view error.
      return new ListViewCardItemBinding((ConstraintLayout) rootView, listPaymentMethodImageView,
          listPaymentMethodTextViewCardDate, listPaymentMethodTextViewCardNumber,
          listPaymentMethodViewDefaultGhost, materialCardView);
    }
    // The numeric ID is resolved to its resource name so the exception text identifies the view,
    // for example a missing date view reports list_payment_method_textViewCardDate with its
    // package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
