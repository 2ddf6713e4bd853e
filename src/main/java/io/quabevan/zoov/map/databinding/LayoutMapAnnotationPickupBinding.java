/*
 * Holds typed references to the views of the layout_map_annotation_pickup layout: a constraint
 * layout with a walking-duration group, two images and four texts. inflate builds the tree and
 * hands it to bind. bind looks up the seven children by id in declaration order and throws on the
 * first one absent, naming it. It builds the binding only when all seven are found.
 */
package io.quabevan.zoov.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.quabevan.zoov.map.R;

/**
 * Binding for layout_map_annotation_pickup.
 */
public final class LayoutMapAnnotationPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupWalkingDuration;

  @NonNull
  public final ImageView imageViewBattery;

  @NonNull
  public final ImageView imageViewStackIcon;

  @NonNull
  public final TextView textViewBattery;

  @NonNull
  public final TextView textViewBikeNumber;

  @NonNull
  public final TextView textViewPickup;

  @NonNull
  public final TextView textViewWalkingDuration;

  /**
   * The constructor is private, so instances come only from bind, and every field refers to a view
   * found in the layout.
   */
  private LayoutMapAnnotationPickupBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupWalkingDuration, @NonNull ImageView imageViewBattery, @NonNull ImageView imageViewStackIcon, @NonNull TextView textViewBattery, @NonNull TextView textViewBikeNumber, @NonNull TextView textViewPickup, @NonNull TextView textViewWalkingDuration) {
    this.rootView = rootView;
    this.groupWalkingDuration = groupWalkingDuration;
    this.imageViewBattery = imageViewBattery;
    this.imageViewStackIcon = imageViewStackIcon;
    this.textViewBattery = textViewBattery;
    this.textViewBikeNumber = textViewBikeNumber;
    this.textViewPickup = textViewPickup;
    this.textViewWalkingDuration = textViewWalkingDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapAnnotationPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAnnotationPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout parameters; attachToParent set to
    // true then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_map_annotation_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAnnotationPickupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block; id is set before every lookup, so it
    // always holds the one that failed.
    missingId: {
      // A constraint Group is a helper that refers to other views, so setting its visibility
      // applies to all the views it references together.
      id = R.id.groupWalkingDuration;
      Group groupWalkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupWalkingDuration == null) {
        break missingId;
      }

      id = R.id.imageViewBattery;
      ImageView imageViewBattery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBattery == null) {
        break missingId;
      }

      id = R.id.imageViewStackIcon;
      ImageView imageViewStackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStackIcon == null) {
        break missingId;
      }

      id = R.id.textViewBattery;
      TextView textViewBattery = ViewBindings.findChildViewById(rootView, id);
      if (textViewBattery == null) {
        break missingId;
      }

      id = R.id.textViewBikeNumber;
      TextView textViewBikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewBikeNumber == null) {
        break missingId;
      }

      id = R.id.textViewPickup;
      TextView textViewPickup = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickup == null) {
        break missingId;
      }

      id = R.id.textViewWalkingDuration;
      TextView textViewWalkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalkingDuration == null) {
        break missingId;
      }

      // The root is cast to a constraint layout; a different root type throws a ClassCastException
      // instead of the missing-view error.
      return new LayoutMapAnnotationPickupBinding((ConstraintLayout) rootView, groupWalkingDuration, imageViewBattery, imageViewStackIcon, textViewBattery, textViewBikeNumber, textViewPickup, textViewWalkingDuration);
    }
    // For example, with textViewPickup absent, id holds its id and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
