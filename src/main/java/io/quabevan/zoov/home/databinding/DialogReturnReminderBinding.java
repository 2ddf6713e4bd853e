/*
 * Binds the dialog_return_reminder layout, a ConstraintLayout root with children grey_line,
 * logout_negative, logout_positive and logout_title. bind checks the four in that order and
 * returns the binding only when each one is found. Otherwise it throws a NullPointerException
 * naming the first missing id. inflate inflates the layout and calls bind.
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

public final class DialogReturnReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView greyLine;

  @NonNull
  public final MaterialButton logoutNegative;

  @NonNull
  public final MaterialButton logoutPositive;

  @NonNull
  public final TextView logoutTitle;

  /**
   * Assigns the views without checking them; bind is the path that makes sure each one is
   * non-null.
   */
  public DialogReturnReminderBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogReturnReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, parent only contributes LayoutParams. The explicit addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_return_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnReminderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed. If only logout_title is absent, the first three
    // lookups succeed and the message names logout_title.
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

      // Requires the inflated root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new DialogReturnReminderBinding((ConstraintLayout) rootView, greyLine, logoutNegative,
          logoutPositive, logoutTitle);
    }
    // getResourceName expands the int id to its full name, for instance one ending in
    // "id/logout_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
