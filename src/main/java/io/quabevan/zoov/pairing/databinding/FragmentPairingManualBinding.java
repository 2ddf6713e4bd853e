/*
 * Binds the fragment_pairing_manual layout. bind looks up the bike id field, subtitle and title
 * under the ConstraintLayout root and stores them in final fields. The inflate overloads create
 * the root and hand it to bind, so both inflate paths either yield all three views or throw.
 */
package io.quabevan.zoov.pairing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.pairing.R;

public final class FragmentPairingManualBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final EditText bikeIdEditText;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView title;

  public FragmentPairingManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bikeIdEditText, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bikeIdEditText = bikeIdEditText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pairing_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingManualBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and landing on the
    // error below; if subtitle is absent, for example, id still holds R.id.subtitle, so the
    // message names subtitle.
    missingId: {
      id = R.id.bikeIdEditText;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      EditText bikeIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (bikeIdEditText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPairingManualBinding((ConstraintLayout) rootView, bikeIdEditText, subtitle,
          title);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
