/*
 * Binds fragment_account_home. inflate builds the LinearLayout tree and hands its root to bind.
 * bind looks up the app bar, seven UserFieldView rows, three plain row containers and the version
 * text, and returns one instance holding them all. Lookups run in that fixed order and stop at the
 * first absent view, which bind reports by resource name in a NullPointerException. Only the app
 * bar is wrapped in a further binding; the other views are kept as found.
 */
package io.quabevan.zoov.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.quabevan.zoov.user.ui.UserFieldView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.user.R;
import io.ui_components.databinding.LayoutAppBarBinding;

/**
 * Every field is public and final and is set once by bind through the private constructor, so
 * callers read the views directly and cannot replace them.
 */
public final class FragmentAccountHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final UserFieldView firstNameContainer;

  @NonNull
  public final UserFieldView lastNameContainer;

  @NonNull
  public final UserFieldView phoneContainer;

  @NonNull
  public final UserFieldView emailContainer;

  @NonNull
  public final UserFieldView birthDateContainer;

  @NonNull
  public final UserFieldView sexContainer;

  @NonNull
  public final UserFieldView addressContainer;

  /**
   * Kept as a plain View, so a view of any class with this id passes, unlike the UserFieldView
   * rows above.
   */
  @NonNull
  public final View manageFavoriteAddressesContainer;

  @NonNull
  public final View manageBillingContainer;

  @NonNull
  public final View deleteAccountContainer;

  @NonNull
  public final TextView versionTextView;

  private FragmentAccountHomeBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppBarBinding appbar, @NonNull UserFieldView firstNameContainer, @NonNull UserFieldView lastNameContainer, @NonNull UserFieldView phoneContainer, @NonNull UserFieldView emailContainer, @NonNull UserFieldView birthDateContainer, @NonNull UserFieldView sexContainer, @NonNull UserFieldView addressContainer, @NonNull View manageFavoriteAddressesContainer, @NonNull View manageBillingContainer, @NonNull View deleteAccountContainer, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.firstNameContainer = firstNameContainer;
    this.lastNameContainer = lastNameContainer;
    this.phoneContainer = phoneContainer;
    this.emailContainer = emailContainer;
    this.birthDateContainer = birthDateContainer;
    this.sexContainer = sexContainer;
    this.addressContainer = addressContainer;
    this.manageFavoriteAddressesContainer = manageFavoriteAddressesContainer;
    this.manageBillingContainer = manageBillingContainer;
    this.deleteAccountContainer = deleteAccountContainer;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent can still supply layout params. A true attachToParent
    // then adds the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountHomeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it is the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.appbar;
      // findViewById also matches the root itself, unlike the findChildViewById lookups used by
      // the other bindings.
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.firstNameContainer;
      // The generic findViewById casts at this assignment. A view with this id but of another
      // class therefore throws ClassCastException instead of the missing-view error.
      UserFieldView firstNameContainer = rootView.findViewById(id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.lastNameContainer;
      UserFieldView lastNameContainer = rootView.findViewById(id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      UserFieldView phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      UserFieldView emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.birthDateContainer;
      UserFieldView birthDateContainer = rootView.findViewById(id);
      if (birthDateContainer == null) {
        break missingId;
      }

      id = R.id.sexContainer;
      UserFieldView sexContainer = rootView.findViewById(id);
      if (sexContainer == null) {
        break missingId;
      }

      id = R.id.addressContainer;
      UserFieldView addressContainer = rootView.findViewById(id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.manageFavoriteAddressesContainer;
      View manageFavoriteAddressesContainer = rootView.findViewById(id);
      if (manageFavoriteAddressesContainer == null) {
        break missingId;
      }

      id = R.id.manageBillingContainer;
      View manageBillingContainer = rootView.findViewById(id);
      if (manageBillingContainer == null) {
        break missingId;
      }

      id = R.id.deleteAccountContainer;
      View deleteAccountContainer = rootView.findViewById(id);
      if (deleteAccountContainer == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = rootView.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and any other root class throws ClassCastException.
      return new FragmentAccountHomeBinding((LinearLayout) rootView, binding_appbar, firstNameContainer, lastNameContainer, phoneContainer, emailContainer, birthDateContainer, sexContainer, addressContainer, manageFavoriteAddressesContainer, manageBillingContainer, deleteAccountContainer, versionTextView);
    }
    // Example: if every view is present except versionTextView, the ten lookups before it succeed
    // and the message names versionTextView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
