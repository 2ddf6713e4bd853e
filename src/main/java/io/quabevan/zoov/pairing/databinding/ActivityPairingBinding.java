/*
 * Wraps the activity_pairing layout in a typed holder whose only view is its
 * WindowInsetsFrameLayoutDispatch root. Both inflate overloads end in bind, which can also wrap a
 * root the caller already holds.
 */
package io.quabevan.zoov.pairing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.ui.WindowInsetsFrameLayoutDispatch;
import io.quabevan.zoov.pairing.R;

import java.util.Objects;

public final class ActivityPairingBinding implements ViewBinding {

  @NonNull public final WindowInsetsFrameLayoutDispatch rootView;

  public ActivityPairingBinding(@NonNull WindowInsetsFrameLayoutDispatch rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayoutDispatch getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater the parent's layout params, while false keeps the returned
    // view the layout root rather than the parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is any other view type.
    return new ActivityPairingBinding((WindowInsetsFrameLayoutDispatch) rootView);
  }
}
