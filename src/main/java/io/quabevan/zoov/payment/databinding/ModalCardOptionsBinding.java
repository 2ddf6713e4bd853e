/*
 * Gives typed access to the views of the modal_card_options layout: two
 * ExtendedFloatingActionButtons, an ImageButton, an ImageView, a MaterialCardView, two TextViews
 * for card date and number, and the root ConstraintLayout. Either inflate overload inflates the
 * layout, attaches it if asked, and passes the root to bind; bind can also take a root inflated
 * elsewhere. bind checks each child ID in field order and stops at the first missing one, throwing
 * a NullPointerException with that resource's name. The main layout field is not looked up as a
 * child but taken from the root itself, so it and rootView are the same object.
 */
package io.quabevan.zoov.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.payment.R;

public final class ModalCardOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton modalCardOptionsButtonCancel;

  @NonNull
  public final ExtendedFloatingActionButton modalCardOptionsButtonSetDefault;

  @NonNull
  public final ImageButton modalCardOptionsImageButtonDelete;

  @NonNull
  public final ImageView modalCardOptionsImageViewBrand;

  @NonNull
  public final MaterialCardView modalCardOptionsLayoutCard;

  /**
   * Holds the same ConstraintLayout as rootView, set in bind from the root rather than found by
   * ID.
   */
  @NonNull
  public final ConstraintLayout modalCardOptionsLayoutMain;

  @NonNull
  public final TextView modalCardOptionsTextViewCardDate;

  @NonNull
  public final TextView modalCardOptionsTextViewCardNumber;

  public ModalCardOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton modalCardOptionsButtonCancel,
      @NonNull ExtendedFloatingActionButton modalCardOptionsButtonSetDefault,
      @NonNull ImageButton modalCardOptionsImageButtonDelete,
      @NonNull ImageView modalCardOptionsImageViewBrand,
      @NonNull MaterialCardView modalCardOptionsLayoutCard,
      @NonNull ConstraintLayout modalCardOptionsLayoutMain,
      @NonNull TextView modalCardOptionsTextViewCardDate,
      @NonNull TextView modalCardOptionsTextViewCardNumber) {
    this.rootView = rootView;
    this.modalCardOptionsButtonCancel = modalCardOptionsButtonCancel;
    this.modalCardOptionsButtonSetDefault = modalCardOptionsButtonSetDefault;
    this.modalCardOptionsImageButtonDelete = modalCardOptionsImageButtonDelete;
    this.modalCardOptionsImageViewBrand = modalCardOptionsImageViewBrand;
    this.modalCardOptionsLayoutCard = modalCardOptionsLayoutCard;
    this.modalCardOptionsLayoutMain = modalCardOptionsLayoutMain;
    this.modalCardOptionsTextViewCardDate = modalCardOptionsTextViewCardDate;
    this.modalCardOptionsTextViewCardNumber = modalCardOptionsTextViewCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so layout params come from the parent while the view stays
    // detached until addView below; requesting attachment with a null parent throws there.
    View root = inflater.inflate(R.layout.modal_card_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCardOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out here, leaving id on the resource that was not found
    // for the error message.
    missingId: {
      id = R.id.modal_card_options_buttonCancel;
      ExtendedFloatingActionButton modalCardOptionsButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsButtonCancel == null) {
        break missingId;
      }

      id = R.id.modal_card_options_buttonSetDefault;
      ExtendedFloatingActionButton modalCardOptionsButtonSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsButtonSetDefault == null) {
        break missingId;
      }

      id = R.id.modal_card_options_imageButtonDelete;
      ImageButton modalCardOptionsImageButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsImageButtonDelete == null) {
        break missingId;
      }

      id = R.id.modal_card_options_imageViewBrand;
      ImageView modalCardOptionsImageViewBrand = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsImageViewBrand == null) {
        break missingId;
      }

      id = R.id.modal_card_options_layoutCard;
      MaterialCardView modalCardOptionsLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsLayoutCard == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is this view; the cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout modalCardOptionsLayoutMain = (ConstraintLayout) rootView;

      id = R.id.modal_card_options_textViewCardDate;
      TextView modalCardOptionsTextViewCardDate = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsTextViewCardDate == null) {
        break missingId;
      }

      id = R.id.modal_card_options_textViewCardNumber;
      TextView modalCardOptionsTextViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (modalCardOptionsTextViewCardNumber == null) {
        break missingId;
      }

      // Reaching this point means all seven child lookups succeeded, so every non-null field is
      // filled; rootView and modalCardOptionsLayoutMain receive the same instance.
      return new ModalCardOptionsBinding((ConstraintLayout) rootView,
          modalCardOptionsButtonCancel, modalCardOptionsButtonSetDefault,
          modalCardOptionsImageButtonDelete, modalCardOptionsImageViewBrand,
          modalCardOptionsLayoutCard, modalCardOptionsLayoutMain, modalCardOptionsTextViewCardDate,
          modalCardOptionsTextViewCardNumber);
    }
    // getResourceName gives the readable form of the missing ID, so the message points at the view
    // absent from the layout rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
