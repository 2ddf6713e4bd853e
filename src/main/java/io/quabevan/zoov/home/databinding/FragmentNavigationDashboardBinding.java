/*
 * Holds typed references to the views of the fragment_navigation_dashboard layout, so callers
 * don't have to look up ids themselves. Both inflate overloads build the view tree and hand it to
 * bind. bind can also be called directly on a tree inflated elsewhere. It looks up each required
 * child by id, binds the nested data-navigation include through IncludeDataNavigationBinding.bind,
 * and passes all results to the constructor. Fields are final and set once, getRoot returns the
 * ConstraintLayout root, and a missing child makes bind throw a NullPointerException naming that
 * resource.
 */
package io.quabevan.zoov.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.home.R;

/**
 * Every field of an instance built through bind is non-null, because bind refuses to build one
 * when any lookup fails.
 */
public final class FragmentNavigationDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View circleCenterEmpty;

  @NonNull
  public final View circleCenterFull;

  /**
   * Wraps the included sub-layout rather than a plain view, so its battery, distance, lock, time
   * and loader children are reached through this nested binding.
   */
  @NonNull
  public final IncludeDataNavigationBinding dataNavigation;

  @NonNull
  public final ImageView graduation;

  @NonNull
  public final ImageView homeImageViewDestination;

  @NonNull
  public final MaterialCardView homeLayoutDestination;

  @NonNull
  public final AppCompatTextView homeTextViewDestination;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView topGraduation;

  /**
   * Stores the given views without checking them; bind is the path that guarantees they are
   * non-null and come from one tree.
   */
  public FragmentNavigationDashboardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View circleCenterEmpty, @NonNull View circleCenterFull,
      @NonNull IncludeDataNavigationBinding dataNavigation, @NonNull ImageView graduation,
      @NonNull ImageView homeImageViewDestination, @NonNull MaterialCardView homeLayoutDestination,
      @NonNull AppCompatTextView homeTextViewDestination, @NonNull ProgressBar progressBar,
      @NonNull TextView speed, @NonNull TextView topGraduation) {
    this.rootLayout = rootLayout;
    this.circleCenterEmpty = circleCenterEmpty;
    this.circleCenterFull = circleCenterFull;
    this.dataNavigation = dataNavigation;
    this.graduation = graduation;
    this.homeImageViewDestination = homeImageViewDestination;
    this.homeLayoutDestination = homeLayoutDestination;
    this.homeTextViewDestination = homeTextViewDestination;
    this.progressBar = progressBar;
    this.speed = speed;
    this.topGraduation = topGraduation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNavigationDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are resolved against it, but attach is always
    // false, leaving attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_navigation_dashboard, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, the addView
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so after a break it
      // holds the id of the first missing view. For example, if circle_center_empty is found but
      // circle_center_full is not, the error names circle_center_full and nothing after it is
      // looked up.
      id = R.id.circle_center_empty;
      View circleCenterEmpty = ViewBindings.findChildViewById(rootView, id);
      if (circleCenterEmpty == null) {
        break missingId;
      }

      id = R.id.circle_center_full;
      View circleCenterFull = ViewBindings.findChildViewById(rootView, id);
      if (circleCenterFull == null) {
        break missingId;
      }

      // This finds the include's root by the dataNavigation id. The view is then passed to
      // IncludeDataNavigationBinding.bind, which may throw its own missing-view error for a child
      // of the include.
      id = R.id.dataNavigation;
      View dataNavigation = ViewBindings.findChildViewById(rootView, id);
      if (dataNavigation == null) {
        break missingId;
      }
      IncludeDataNavigationBinding binding_dataNavigation = IncludeDataNavigationBinding.bind(dataNavigation);

      id = R.id.graduation;
      // The found view is cast to the declared local type, so a view with this id but of another
      // class fails with a ClassCastException rather than the missing-view error.
      ImageView graduation = ViewBindings.findChildViewById(rootView, id);
      if (graduation == null) {
        break missingId;
      }

      id = R.id.home_imageViewDestination;
      ImageView homeImageViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (homeImageViewDestination == null) {
        break missingId;
      }

      id = R.id.home_layoutDestination;
      MaterialCardView homeLayoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutDestination == null) {
        break missingId;
      }

      id = R.id.home_textViewDestination;
      AppCompatTextView homeTextViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (homeTextViewDestination == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.topGraduation;
      TextView topGraduation = ViewBindings.findChildViewById(rootView, id);
      if (topGraduation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another class fails here
      // even when every child was found.
      return new FragmentNavigationDashboardBinding((ConstraintLayout) rootView,
          circleCenterEmpty, circleCenterFull, binding_dataNavigation, graduation,
          homeImageViewDestination, homeLayoutDestination, homeTextViewDestination, progressBar,
          speed, topGraduation);
    }
    // getResourceName turns the recorded id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
