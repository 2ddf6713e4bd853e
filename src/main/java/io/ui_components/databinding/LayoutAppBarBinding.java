/*
 * Binds layout_app_bar, whose AppBarLayout root holds an included toolbar and a ProgressBar. bind
 * looks the views up in order inside a labelled block and returns as soon as all are found. Any
 * miss breaks out of the block with id still holding the id being sought, so the thrown message
 * names that view. The included toolbar is bound by passing its view to LayoutToolbarBinding.bind,
 * which repeats the same lookup on it.
 */
package io.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import io.ui_components.R;
import io.ui_components.databinding.LayoutToolbarBinding;

public final class LayoutAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Binding of the included toolbar layout, not a bare view, so its own title view is reachable
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ProgressBar appbarProgress;

  private LayoutAppBarBinding(@NonNull AppBarLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull ProgressBar appbarProgress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.appbarProgress = appbarProgress;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on a miss, the code after the block reports the
      // right resource name.
      id = R.id.toolbar;
      // findViewById also matches the root itself, then searches its descendants.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included view becomes the root of the nested binding, which then throws for anything
      // missing inside it.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.appbarProgress;
      ProgressBar appbarProgress = rootView.findViewById(id);
      if (appbarProgress == null) {
        break missingId;
      }

      return new LayoutAppBarBinding((AppBarLayout) rootView, binding_toolbar, appbarProgress);
    }
    // Reached only through break: turns the last sought id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
