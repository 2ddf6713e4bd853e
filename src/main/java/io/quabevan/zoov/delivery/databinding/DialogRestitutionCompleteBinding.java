/*
 * Wraps an inflated restitution-complete dialog view. Its button is looked up once, in the private
 * constructor, through FragmentDeliveryBinding.required, so bind and both inflate methods throw at
 * once when the layout lacks it; the root stays a plain View, so no cast can fail.
 */
package io.quabevan.zoov.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.delivery.R;

/** Binding for dialog_restitution_complete; its negative button is required. */
public final class DialogRestitutionCompleteBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final Button negative;

  private DialogRestitutionCompleteBinding(@NonNull View rootView) {
    this.rootView = rootView;
    negative = FragmentDeliveryBinding.required(rootView, R.id.negative);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestitutionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestitutionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it;
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_restitution_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestitutionCompleteBinding bind(@NonNull View rootView) {
    return new DialogRestitutionCompleteBinding(rootView);
  }
}
