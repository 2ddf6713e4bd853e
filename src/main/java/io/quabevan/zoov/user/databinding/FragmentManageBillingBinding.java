/*
 * Binds fragment_manage_billing. inflate builds the LinearLayout tree and passes its root to bind.
 * bind finds the app bar, the checkbox and the second subtitle text in that order, and returns one
 * instance holding them, or throws a NullPointerException naming the first one absent. The app bar
 * view is wrapped in LayoutAppBarBinding as soon as it is found.
 */
package io.quabevan.zoov.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.user.R;
import io.ui_components.databinding.LayoutAppBarBinding;

/**
 * Its fields are set once through the private constructor, which only bind calls.
 */
public final class FragmentManageBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final CheckBox profileBillingCheckBox;

  @NonNull
  public final TextView textViewProfileBillingSubtitle2;

  private FragmentManageBillingBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppBarBinding appbar, @NonNull CheckBox profileBillingCheckBox, @NonNull TextView textViewProfileBillingSubtitle2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.profileBillingCheckBox = profileBillingCheckBox;
    this.textViewProfileBillingSubtitle2 = textViewProfileBillingSubtitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflating and only if asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_manage_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageBillingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the labelled block names the missing view.
    // For example, a missing checkbox gives the resource name of profileBillingCheckBox.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.profileBillingCheckBox;
      CheckBox profileBillingCheckBox = rootView.findViewById(id);
      if (profileBillingCheckBox == null) {
        break missingId;
      }

      id = R.id.textViewProfileBillingSubtitle2;
      TextView textViewProfileBillingSubtitle2 = rootView.findViewById(id);
      if (textViewProfileBillingSubtitle2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentManageBillingBinding((LinearLayout) rootView, binding_appbar, profileBillingCheckBox, textViewProfileBillingSubtitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
