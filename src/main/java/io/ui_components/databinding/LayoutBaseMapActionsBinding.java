/*
 * Binds layout_base_map_actions: a LinearLayout root with three floating action buttons. bind
 * finds each button among the root's descendants, in order, inside a labelled block; any missing
 * one breaks out, and the id last assigned names it in the thrown message. inflate builds the
 * layout unattached, attaches it on request and then calls bind.
 */
package io.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import io.ui_components.R;

/**
 * Binding for layout_base_map_actions.
 */
public final class LayoutBaseMapActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton baseFabDrawer;

  @NonNull
  public final FloatingActionButton baseFabHelp;

  @NonNull
  public final FloatingActionButton restitution;

  private LayoutBaseMapActionsBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton baseFabDrawer, @NonNull FloatingActionButton baseFabHelp, @NonNull FloatingActionButton restitution) {
    this.rootView = rootView;
    this.baseFabDrawer = baseFabDrawer;
    this.baseFabHelp = baseFabHelp;
    this.restitution = restitution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseMapActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseMapActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true, parent must not be null for addView.
    View root = inflater.inflate(R.layout.layout_base_map_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseMapActionsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.baseFabDrawer;
      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // never the root view itself, and returns null when the root is not a ViewGroup.
      FloatingActionButton baseFabDrawer = ViewBindings.findChildViewById(rootView, id);
      if (baseFabDrawer == null) {
        break missingId;
      }

      id = R.id.baseFabHelp;
      FloatingActionButton baseFabHelp = ViewBindings.findChildViewById(rootView, id);
      if (baseFabHelp == null) {
        break missingId;
      }

      id = R.id.restitution;
      FloatingActionButton restitution = ViewBindings.findChildViewById(rootView, id);
      if (restitution == null) {
        break missingId;
      }

      // The root is cast only after all three buttons are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new LayoutBaseMapActionsBinding((LinearLayout) rootView, baseFabDrawer, baseFabHelp, restitution);
    }
    // Only a break reaches here: id then names the first button that was not found, for example
    // R.id.baseFabHelp when the drawer button exists but the help button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
