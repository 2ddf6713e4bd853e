/*
 * Binds fragment_instructions_fragment. inflate builds the LinearLayout tree and hands its root to
 * bind. bind finds the toolbar, the progress bar, its text and the done button in that order, and
 * returns one instance holding them. The toolbar is an included layout, so its found view is
 * wrapped in LayoutToolbarBinding before the next id is checked. Any absent view stops bind with a
 * NullPointerException that names it.
 */
package io.quabevan.zoov.swapping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.swapping.R;
import io.ui_components.databinding.LayoutToolbarBinding;

/**
 * Holds the views of fragment_instructions_fragment: the toolbar, the battery gauge with its
 * percentage, and the button that ends the instructions.
 */
public final class FragmentInstructionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ProgressBar progressBattery;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Button done;

  private FragmentInstructionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ProgressBar progressBattery,
      @NonNull TextView progressText, @NonNull Button done) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBattery = progressBattery;
    this.progressText = progressText;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root still takes layout params from parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_instructions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionsFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found. For example,
    // with no done button, the message names R.id.done's resource after the toolbar, bar and text
    // were all found.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Searches only below the root, so a toolbar id on the root itself counts as missing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.progressBattery;
      ProgressBar progressBattery = ViewBindings.findChildViewById(rootView, id);
      if (progressBattery == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other class throws ClassCastException.
      return new FragmentInstructionsFragmentBinding((LinearLayout) rootView, binding_toolbar,
          progressBattery, progressText, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
