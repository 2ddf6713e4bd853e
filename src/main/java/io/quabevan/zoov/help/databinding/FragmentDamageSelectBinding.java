/*
 * Binds the damage-part selection screen: its app bar, the grid of parts and the next button. bind
 * checks the three ids in that order and stops at the first one absent, throwing
 * NullPointerException with its resource name; otherwise it casts the root to LinearLayout and
 * builds the binding.
 */
package io.quabevan.zoov.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.help.R;
import io.ui_components.databinding.LayoutAppBarBinding;

public final class FragmentDamageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final GridView damagePartGridView;

  @NonNull
  public final Button next;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private FragmentDamageSelectBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppBarBinding appbar, @NonNull GridView damagePartGridView, @NonNull Button next) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.damagePartGridView = damagePartGridView;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDamageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDamageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done just below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_damage_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDamageSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // Binding the app bar here means a view absent inside it is reported before
      // damagePartGridView or next is checked.
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.damagePartGridView;
      GridView damagePartGridView = rootView.findViewById(id);
      if (damagePartGridView == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException, and only after all three
      // children were found.
      return new FragmentDamageSelectBinding((LinearLayout) rootView, binding_appbar, damagePartGridView, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
