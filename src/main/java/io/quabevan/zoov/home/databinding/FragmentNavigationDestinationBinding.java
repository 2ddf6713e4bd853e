/*
 * Holds typed references to the views of the fragment_navigation_destination layout. inflate
 * builds the tree without attaching it, then bind looks up each required child and wraps the two
 * included sub-layouts in their own bindings. The data-navigation include goes through
 * IncludeDataNavigationBinding and the address include through LayoutAddressBinding, so their
 * children are reached through those nested objects. bind either returns a fully populated
 * instance or throws a NullPointerException naming the first absent id.
 */
package io.quabevan.zoov.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.quabevan.zoov.home.R;

public final class FragmentNavigationDestinationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView bottomNavigation;

  @NonNull
  public final ExtendedFloatingActionButton centerBike;

  @NonNull
  public final IncludeDataNavigationBinding dataNavigation;

  @NonNull
  public final MaterialCardView navCardDestination;

  /**
   * Nested binding for the address include found under nav_layoutDestination; its own bind decides
   * which of its children are required.
   */
  @NonNull
  public final LayoutAddressBinding navLayoutDestination;

  public FragmentNavigationDestinationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView bottomNavigation,
      @NonNull ExtendedFloatingActionButton centerBike,
      @NonNull IncludeDataNavigationBinding dataNavigation,
      @NonNull MaterialCardView navCardDestination,
      @NonNull LayoutAddressBinding navLayoutDestination) {
    this.rootLayout = rootLayout;
    this.bottomNavigation = bottomNavigation;
    this.centerBike = centerBike;
    this.dataNavigation = dataNavigation;
    this.navCardDestination = navCardDestination;
    this.navLayoutDestination = navLayoutDestination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNavigationDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_navigation_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDestinationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent, since
      // only the first missing one reaches the error.
      id = R.id.bottom_navigation;
      MaterialCardView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.centerBike;
      ExtendedFloatingActionButton centerBike = ViewBindings.findChildViewById(rootView, id);
      if (centerBike == null) {
        break missingId;
      }

      // This layout names the include data_navigation, while the dashboard layout uses
      // dataNavigation, so each binding looks up its own id before calling the same
      // IncludeDataNavigationBinding.bind.
      id = R.id.data_navigation;
      View dataNavigation = ViewBindings.findChildViewById(rootView, id);
      if (dataNavigation == null) {
        break missingId;
      }
      IncludeDataNavigationBinding binding_dataNavigation = IncludeDataNavigationBinding.bind(dataNavigation);

      id = R.id.nav_cardDestination;
      MaterialCardView navCardDestination = ViewBindings.findChildViewById(rootView, id);
      if (navCardDestination == null) {
        break missingId;
      }

      id = R.id.nav_layoutDestination;
      View navLayoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (navLayoutDestination == null) {
        break missingId;
      }
      // A missing child inside the address include surfaces from LayoutAddressBinding.bind, not
      // from the error at the end of this method.
      LayoutAddressBinding binding_navLayoutDestination = LayoutAddressBinding.bind(navLayoutDestination);

      // The root cast requires the inflated layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all lookups succeeded.
      return new FragmentNavigationDestinationBinding((ConstraintLayout) rootView, bottomNavigation,
          centerBike, binding_dataNavigation, navCardDestination, binding_navLayoutDestination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
