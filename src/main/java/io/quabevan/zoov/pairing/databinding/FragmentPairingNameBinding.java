/*
 * Binds the fragment_pairing_name layout by finding nine required children under its
 * ConstraintLayout root, with the app bar wrapped in its own LayoutAppBarBinding. The inflate
 * overloads inflate the layout and delegate to bind. bind checks each id in a fixed order and
 * throws on the first missing one, so a binding it returns holds all nine.
 */
package io.quabevan.zoov.pairing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import io.quabevan.zoov.pairing.R;
import io.ui_components.databinding.LayoutAppBarBinding;

public final class FragmentPairingNameBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the app bar, not the raw view, so its children are reached through
   * LayoutAppBarBinding's fields.
   */
  @NonNull public final LayoutAppBarBinding appbar;

  @NonNull public final TextView authTextViewSummary;

  @NonNull public final TextView authTextViewTitle;

  @NonNull public final EditText bikeName;

  @NonNull public final MaterialButton buttonContinue;

  @NonNull public final MaterialButton buttonSkip;

  @NonNull public final MaterialCardView cardViewPhoneNumber;

  @NonNull public final FrameLayout layoutLoader;

  @NonNull public final ChipGroup suggestions;

  public FragmentPairingNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appbar, @NonNull TextView authTextViewSummary,
      @NonNull TextView authTextViewTitle, @NonNull EditText bikeName,
      @NonNull MaterialButton buttonContinue, @NonNull MaterialButton buttonSkip,
      @NonNull MaterialCardView cardViewPhoneNumber, @NonNull FrameLayout layoutLoader,
      @NonNull ChipGroup suggestions) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.authTextViewSummary = authTextViewSummary;
    this.authTextViewTitle = authTextViewTitle;
    this.bikeName = bikeName;
    this.buttonContinue = buttonContinue;
    this.buttonSkip = buttonSkip;
    this.cardViewPhoneNumber = cardViewPhoneNumber;
    this.layoutLoader = layoutLoader;
    this.suggestions = suggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so inflate returns the layout
    // root itself, which bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_pairing_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingNameBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check jumps past the constructor call to the error after this block, so no
    // partially filled binding is ever built.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar view is wrapped right after it is found; because this runs before the later
      // lookups, any exception from LayoutAppBarBinding.bind surfaces before the remaining views
      // are checked.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.authTextViewSummary;
      TextView authTextViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (authTextViewSummary == null) {
        break missingId;
      }

      id = R.id.authTextViewTitle;
      TextView authTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTextViewTitle == null) {
        break missingId;
      }

      id = R.id.bikeName;
      EditText bikeName = ViewBindings.findChildViewById(rootView, id);
      if (bikeName == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      // findChildViewById infers its return type from the variable, so a view with this id but of
      // another class fails with a ClassCastException here rather than at the null check.
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.cardViewPhoneNumber;
      MaterialCardView cardViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.suggestions;
      ChipGroup suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root itself is cast to
      // ConstraintLayout.
      return new FragmentPairingNameBinding((ConstraintLayout) rootView, binding_appbar,
          authTextViewSummary, authTextViewTitle, bikeName, buttonContinue, buttonSkip,
          cardViewPhoneNumber, layoutLoader, suggestions);
    }
    // Example: if buttonSkip is absent, id holds R.id.buttonSkip when the break runs, so the
    // message names it, and the five views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
