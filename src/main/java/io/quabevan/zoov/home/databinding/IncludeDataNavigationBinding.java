/*
 * Holds typed references to the views of the include_data_navigation layout: two text views, a
 * button, a Chronometer and a nested loader include. The dashboard and destination bindings call
 * bind on the included view they find, and the layout can also be inflated on its own through
 * inflate. bind looks up each child in order, wraps the loader with IncludeLoaderLightBinding, and
 * returns the instance only when all are present.
 */
package io.quabevan.zoov.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.home.R;
import io.ui_components.databinding.IncludeLoaderLightBinding;

public final class IncludeDataNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView distance;

  /**
   * Loader include bound through IncludeLoaderLightBinding from io.ui_components, reached through
   * that binding's own fields.
   */
  @NonNull
  public final IncludeLoaderLightBinding includeLoader;

  @NonNull
  public final MaterialButton lock;

  /**
   * A Chronometer, so the displayed time depends on that widget's base and start or stop calls,
   * which this binding never makes.
   */
  @NonNull
  public final Chronometer time;

  public IncludeDataNavigationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView battery, @NonNull TextView distance,
      @NonNull IncludeLoaderLightBinding includeLoader, @NonNull MaterialButton lock,
      @NonNull Chronometer time) {
    this.rootLayout = rootLayout;
    this.battery = battery;
    this.distance = distance;
    this.includeLoader = includeLoader;
    this.lock = lock;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeDataNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_data_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // When called from an outer binding, rootView is the include's root, so these ids are
      // searched only beneath it; the same id elsewhere in the outer layout does not satisfy the
      // lookup.
      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.includeLoader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // A missing child of the loader include throws from IncludeLoaderLightBinding.bind before
      // the lock and time lookups run.
      IncludeLoaderLightBinding binding_includeLoader = IncludeLoaderLightBinding.bind(includeLoader);

      id = R.id.lock;
      MaterialButton lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.time;
      Chronometer time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The include's root must be a ConstraintLayout, or this cast throws after every child was
      // found.
      return new IncludeDataNavigationBinding((ConstraintLayout) rootView, battery, distance,
          binding_includeLoader, lock, time);
    }
    // The named id lets a caller of an outer binding tell a view missing in this include from one
    // missing in the outer layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
