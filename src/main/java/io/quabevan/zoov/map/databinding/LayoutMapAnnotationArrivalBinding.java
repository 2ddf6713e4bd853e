/*
 * Wraps the layout_map_annotation_arrival layout, which exposes only its linear-layout root: bind
 * checks no children and just keeps the root.
 */
package io.quabevan.zoov.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import io.quabevan.zoov.map.R;

/**
 * Binding for layout_map_annotation_arrival.
 */
public final class LayoutMapAnnotationArrivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMapAnnotationArrivalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapAnnotationArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAnnotationArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout parameters; attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_map_annotation_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAnnotationArrivalBinding bind(@NonNull View rootView) {
    // With no child to look up, a null root is caught here and reported as rootView instead of
    // reaching the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another view type throws a ClassCastException at this cast.
    return new LayoutMapAnnotationArrivalBinding((LinearLayout) rootView);
  }
}
