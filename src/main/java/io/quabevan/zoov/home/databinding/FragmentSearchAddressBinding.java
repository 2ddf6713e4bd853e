/*
 * Holds typed references to the views of the fragment_search_address layout, whose root is a
 * CoordinatorLayout rather than the ConstraintLayout used by the other bindings here. inflate
 * builds the tree detached and calls bind. bind finds the app bar, text input, image, list, hint
 * text and two includes by id. The includes are bound with IncludeLoaderFullscreenDarkBinding and
 * LayoutToolbarBinding from the io.ui_components package. bind returns a complete instance or
 * throws a NullPointerException naming the first missing id.
 */
package io.quabevan.zoov.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.quabevan.zoov.home.R;
import io.ui_components.databinding.IncludeLoaderFullscreenDarkBinding;
import io.ui_components.databinding.LayoutToolbarBinding;

public final class FragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * An auto-complete text field exposed as is; this binding attaches no adapter or listener, so
   * the caller must set them.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView editTextDestination;

  @NonNull
  public final ImageView imageViewCircleDestination;

  /**
   * Nested binding for a loader include, so its children are reached through its own fields rather
   * than as a single view.
   */
  @NonNull
  public final IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView textViewDestinationHint;

  /**
   * Nested binding for the toolbar include found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  public FragmentSearchAddressBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appbar, @NonNull AppCompatAutoCompleteTextView editTextDestination,
      @NonNull ImageView imageViewCircleDestination,
      @NonNull IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader,
      @NonNull RecyclerView searchRecyclerView, @NonNull TextView textViewDestinationHint,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.editTextDestination = editTextDestination;
    this.imageViewCircleDestination = imageViewCircleDestination;
    this.paymentMethodListLayoutLoader = paymentMethodListLayoutLoader;
    this.searchRecyclerView = searchRecyclerView;
    this.textViewDestinationHint = textViewDestinationHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type narrows ViewBinding.getRoot to CoordinatorLayout, so callers can use it
    // without a cast.
    return rootLayout;
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attach is false; addView below
    // needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups follow this order, and the break leaves id at the first one that failed; for
      // example, a missing search_recyclerView is reported only if appbar through the loader
      // include were all found.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.editTextDestination;
      AppCompatAutoCompleteTextView editTextDestination = ViewBindings.findChildViewById(rootView, id);
      if (editTextDestination == null) {
        break missingId;
      }

      id = R.id.imageViewCircleDestination;
      ImageView imageViewCircleDestination = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircleDestination == null) {
        break missingId;
      }

      // The view with this id is the include's root. IncludeLoaderFullscreenDarkBinding.bind then
      // checks the include's own children and throws its own error if one is absent.
      id = R.id.payment_method_list_layoutLoader;
      View paymentMethodListLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodListLayoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_paymentMethodListLayoutLoader = IncludeLoaderFullscreenDarkBinding.bind(paymentMethodListLayoutLoader);

      id = R.id.search_recyclerView;
      // The found view is cast to RecyclerView, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDestinationHint;
      TextView textViewDestinationHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestinationHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the loader, a child missing inside the toolbar include is reported by
      // LayoutToolbarBinding.bind rather than by this method.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast to CoordinatorLayout must match the layout's root; with any other root class it
      // throws ClassCastException.
      return new FragmentSearchAddressBinding((CoordinatorLayout) rootView, appbar,
          editTextDestination, imageViewCircleDestination, binding_paymentMethodListLayoutLoader,
          searchRecyclerView, textViewDestinationHint, binding_toolbar);
    }
    // getResourceName resolves the id left by the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
