/*
 * Binds the dialog_needs_payment layout, a ConstraintLayout root holding a grey_line TextView, two
 * MaterialButtons and a title TextView, to final fields. bind resolves the four children by id in
 * declaration order and returns a binding only if every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id. inflate inflates the layout and then calls
 * bind.
 */
package io.quabevan.zoov.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.home.R;

public final class DialogNeedsPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns the grey_line view to a TextView variable, so that id must belong
   * to a TextView or a subclass for binding to succeed.
   */
  @NonNull
  public final TextView greyLine;

  @NonNull
  public final MaterialButton logoutNegative;

  @NonNull
  public final MaterialButton logoutPositive;

  @NonNull
  public final TextView logoutTitle;

  public DialogNeedsPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView greyLine, @NonNull MaterialButton logoutNegative,
      @NonNull MaterialButton logoutPositive, @NonNull TextView logoutTitle) {
    this.rootView = rootView;
    this.greyLine = greyLine;
    this.logoutNegative = logoutNegative;
    this.logoutPositive = logoutPositive;
    this.logoutTitle = logoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent serves only for LayoutParams. The
    // manual addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_needs_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedsPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the absent view. If grey_line is
    // present but logout_negative is absent, the exception names logout_negative and the last two
    // ids are never looked up.
    missingId: {
      id = R.id.grey_line;
      TextView greyLine = ViewBindings.findChildViewById(rootView, id);
      if (greyLine == null) {
        break missingId;
      }

      id = R.id.logout_negative;
      MaterialButton logoutNegative = ViewBindings.findChildViewById(rootView, id);
      if (logoutNegative == null) {
        break missingId;
      }

      id = R.id.logout_positive;
      MaterialButton logoutPositive = ViewBindings.findChildViewById(rootView, id);
      if (logoutPositive == null) {
        break missingId;
      }

      id = R.id.logout_title;
      TextView logoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoutTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogNeedsPaymentBinding((ConstraintLayout) rootView, greyLine, logoutNegative,
          logoutPositive, logoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
