/*
 * Gives typed access to the views of the list_view_base_button layout: a root ConstraintLayout, a
 * TextView and a MaterialCardView. A caller either inflates the layout through one of the inflate
 * overloads, which then hand the root to bind, or passes an already-inflated root to bind
 * directly. bind looks up each child by ID in a fixed order and, on the first ID it cannot find,
 * throws a NullPointerException naming that resource.
 */
package io.quabevan.zoov.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.payment.R;

public final class ListViewBaseButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView listViewBaseButtonTextView;

  @NonNull
  public final MaterialCardView materialCardView;

  public ListViewBaseButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listViewBaseButtonTextView, @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.listViewBaseButtonTextView = listViewBaseButtonTextView;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewBaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the parent only supplies layout params; adding to the
    // parent happens below, and a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.list_view_base_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBaseButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing
    // resource, so the error after the block names that exact view.
    missingId: {
      id = R.id.list_view_base_button_textView;
      TextView listViewBaseButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (listViewBaseButtonTextView == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ListViewBaseButtonBinding((ConstraintLayout) rootView,
          listViewBaseButtonTextView, materialCardView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
