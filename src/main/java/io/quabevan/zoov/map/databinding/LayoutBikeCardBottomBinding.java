/*
 * Holds typed references to the views of the layout_bike_card_bottom layout: a linear layout with
 * an address text, the bikeCardCTA button and an included light loader. bind checks the three
 * children in order and wraps the loader in its own binding. LayoutBikeCardBinding calls this bind
 * for its bottom child.
 */
package io.quabevan.zoov.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import io.quabevan.zoov.map.R;
import io.ui_components.databinding.IncludeLoaderLightBinding;

/**
 * Binding for layout_bike_card_bottom.
 */
public final class LayoutBikeCardBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialButton bikeCardCTA;

  @NonNull
  public final IncludeLoaderLightBinding includeLoader;

  private LayoutBikeCardBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView address, @NonNull MaterialButton bikeCardCTA, @NonNull IncludeLoaderLightBinding includeLoader) {
    this.rootView = rootView;
    this.address = address;
    this.bikeCardCTA = bikeCardCTA;
    this.includeLoader = includeLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBikeCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBikeCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; the attach step
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bike_card_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBikeCardBottomBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block and leaves id set to that child, so the exception
    // message can name it.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bikeCardCTA;
      MaterialButton bikeCardCTA = ViewBindings.findChildViewById(rootView, id);
      if (bikeCardCTA == null) {
        break missingId;
      }

      id = R.id.includeLoader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // The included loader is bound through its own class, which checks the loader's own
      // children.
      IncludeLoaderLightBinding binding_includeLoader = IncludeLoaderLightBinding.bind(includeLoader);

      // A root other than a linear layout throws a ClassCastException at this cast.
      return new LayoutBikeCardBottomBinding((LinearLayout) rootView, address, bikeCardCTA, binding_includeLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
