/*
 * Binds the fragment_home layout, a CoordinatorLayout root holding an included bike card layout
 * and an ExtendedFloatingActionButton. bind finds bottomcard first and wraps it with
 * LayoutBikeCardBinding, then finds centerBike. A missing id throws a NullPointerException that
 * names it. inflate inflates the layout before calling bind.
 */
package io.quabevan.zoov.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.home.R;
import io.quabevan.zoov.map.databinding.LayoutBikeCardBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Stores the included layout's binding, not its root view, so the card's children are reached
   * through it.
   */
  @NonNull
  public final LayoutBikeCardBinding bottomcard;

  @NonNull
  public final ExtendedFloatingActionButton centerBike;

  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutBikeCardBinding bottomcard,
      @NonNull ExtendedFloatingActionButton centerBike) {
    this.rootView = rootView;
    this.bottomcard = bottomcard;
    this.centerBike = centerBike;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports it. If bottomcard is missing,
    // LayoutBikeCardBinding.bind is not called and centerBike is never searched.
    missingId: {
      id = R.id.bottomcard;
      View bottomcard = ViewBindings.findChildViewById(rootView, id);
      if (bottomcard == null) {
        break missingId;
      }
      LayoutBikeCardBinding binding_bottomcard = LayoutBikeCardBinding.bind(bottomcard);

      id = R.id.centerBike;
      ExtendedFloatingActionButton centerBike = ViewBindings.findChildViewById(rootView, id);
      if (centerBike == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, binding_bottomcard, centerBike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
