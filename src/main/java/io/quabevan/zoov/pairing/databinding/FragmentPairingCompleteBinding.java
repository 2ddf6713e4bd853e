/*
 * Holds the fragment_pairing_complete layout, exposing only its ConstraintLayout root. Both
 * inflate overloads end in bind, which can also wrap a root the caller already has.
 */
package io.quabevan.zoov.pairing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.pairing.R;

import java.util.Objects;

public final class FragmentPairingCompleteBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  public FragmentPairingCompleteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so inflate returns the layout
    // root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_pairing_complete, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingCompleteBinding bind(@NonNull View rootView) {
    // requireNonNull fails fast with the message rootView; the cast on the next line throws if the
    // root is not a ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");
    return new FragmentPairingCompleteBinding((ConstraintLayout) rootView);
  }
}
