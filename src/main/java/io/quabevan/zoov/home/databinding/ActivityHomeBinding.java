/*
 * Binds the activity_home layout to typed fields. inflate builds the view tree and bind looks up
 * each required child by id; bind also wraps the two included layouts in their own binding
 * classes, and the constructor only stores the results. Lookups run in a fixed order, and the
 * first missing id stops binding with a NullPointerException that names that id.
 */
package io.quabevan.zoov.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;

import io.quabevan.ui.WindowInsetsFrameLayoutDispatch;
import io.quabevan.zoov.home.R;
import io.ui_components.databinding.IncludeLoaderFullscreenLightBinding;
import io.ui_components.databinding.LayoutBaseMapActionsBinding;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final WindowInsetsFrameLayoutDispatch rootView;

  /**
   * Holds the binding of the included loader layout rather than its root view, so the loader's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeLoaderFullscreenLightBinding loader;

  @NonNull
  public final MapView mainMapView;

  @NonNull
  public final LayoutBaseMapActionsBinding mapActions;

  public ActivityHomeBinding(@NonNull WindowInsetsFrameLayoutDispatch rootView,
      @NonNull IncludeLoaderFullscreenLightBinding loader, @NonNull MapView mainMapView,
      @NonNull LayoutBaseMapActionsBinding mapActions) {
    this.rootView = rootView;
    this.loader = loader;
    this.mainMapView = mainMapView;
    this.mapActions = mapActions;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayoutDispatch getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies LayoutParams. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id of the absent view.
    // Views are checked in the order loader, mainMapView, mapActions, and only the first absent
    // one is reported.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenLightBinding binding_loader = IncludeLoaderFullscreenLightBinding.bind(loader);

      id = R.id.mainMapView;
      MapView mainMapView = ViewBindings.findChildViewById(rootView, id);
      if (mainMapView == null) {
        break missingId;
      }

      id = R.id.mapActions;
      View mapActions = ViewBindings.findChildViewById(rootView, id);
      if (mapActions == null) {
        break missingId;
      }
      LayoutBaseMapActionsBinding binding_mapActions = LayoutBaseMapActionsBinding.bind(mapActions);

      // The cast requires the layout's root to be a WindowInsetsFrameLayoutDispatch; any other
      // root type throws ClassCastException here.
      return new ActivityHomeBinding((WindowInsetsFrameLayoutDispatch) rootView, binding_loader,
          mainMapView, binding_mapActions);
    }
    // getResourceName turns the int id into its full name, so a missing mapActions gives a message
    // ending in "id/mapActions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
