/*
 * Wraps the layout_map_annotation_deposit layout: a linear-layout root and its single text view,
 * annotationDeposit. inflate builds the tree and passes it to bind, which finds that text view by
 * id or throws and names it, then keeps both views.
 */
package io.quabevan.zoov.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.quabevan.zoov.map.R;

/**
 * Binding for layout_map_annotation_deposit.
 */
public final class LayoutMapAnnotationDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView annotationDeposit;

  private LayoutMapAnnotationDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView annotationDeposit) {
    this.rootView = rootView;
    this.annotationDeposit = annotationDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapAnnotationDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAnnotationDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_map_annotation_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAnnotationDepositBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, so the exception below can name
    // the view.
    missingId: {
      id = R.id.annotationDeposit;
      TextView annotationDeposit = ViewBindings.findChildViewById(rootView, id);
      if (annotationDeposit == null) {
        break missingId;
      }

      // A root other than a linear layout throws a ClassCastException here.
      return new LayoutMapAnnotationDepositBinding((LinearLayout) rootView, annotationDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
