/*
 * Binds the dialog_return layout, whose MaterialCardView root holds three parallel groups:
 * accessory, battery and map. Each group has a check ImageView, an icon MaterialCardView, a
 * subtitle and a title. The root also holds a loader FrameLayout, two buttons, a seeLocations card
 * and three more text views. bind looks up all nineteen children in field order and builds the
 * binding only when every lookup succeeds; the first absent id is named in a NullPointerException.
 * inflate inflates the layout and passes it to bind.
 */
package io.quabevan.zoov.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.home.R;

public final class DialogReturnBinding implements ViewBinding {
  /**
   * The root is itself a MaterialCardView, the same type as accessoryIcon, batteryIcon, mapIcon
   * and seeLocations; getRoot returns this field.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * accessoryCheck, accessoryIcon, accessorySubtitle and accessoryTitle form one group. The
   * battery and map fields below repeat the same four types in the same order.
   */
  @NonNull
  public final ImageView accessoryCheck;

  @NonNull
  public final MaterialCardView accessoryIcon;

  @NonNull
  public final TextView accessorySubtitle;

  @NonNull
  public final TextView accessoryTitle;

  @NonNull
  public final ImageView batteryCheck;

  @NonNull
  public final MaterialCardView batteryIcon;

  @NonNull
  public final TextView batterySubtitle;

  @NonNull
  public final TextView batteryTitle;

  /**
   * includeLoader is held as a plain FrameLayout, not as a nested binding, so any views inside it
   * must be looked up from this view directly.
   */
  @NonNull
  public final FrameLayout includeLoader;

  @NonNull
  public final ImageView mapCheck;

  @NonNull
  public final MaterialCardView mapIcon;

  @NonNull
  public final TextView mapSubtitle;

  @NonNull
  public final TextView mapTitle;

  /**
   * negative and positive are the dialog's two MaterialButtons. The binding only stores references
   * to them and sets no listeners.
   */
  @NonNull
  public final MaterialButton negative;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final MaterialCardView seeLocations;

  @NonNull
  public final TextView subtitleReturn;

  @NonNull
  public final TextView subtitleSub;

  @NonNull
  public final TextView title;

  /**
   * The constructor takes the root and the nineteen children in field order and only assigns them.
   * It checks nothing, so the non-null guarantee comes from bind.
   */
  public DialogReturnBinding(@NonNull MaterialCardView rootView, @NonNull ImageView accessoryCheck,
      @NonNull MaterialCardView accessoryIcon, @NonNull TextView accessorySubtitle,
      @NonNull TextView accessoryTitle, @NonNull ImageView batteryCheck,
      @NonNull MaterialCardView batteryIcon, @NonNull TextView batterySubtitle,
      @NonNull TextView batteryTitle, @NonNull FrameLayout includeLoader,
      @NonNull ImageView mapCheck, @NonNull MaterialCardView mapIcon,
      @NonNull TextView mapSubtitle, @NonNull TextView mapTitle, @NonNull MaterialButton negative,
      @NonNull MaterialButton positive, @NonNull MaterialCardView seeLocations,
      @NonNull TextView subtitleReturn, @NonNull TextView subtitleSub, @NonNull TextView title) {
    this.rootView = rootView;
    this.accessoryCheck = accessoryCheck;
    this.accessoryIcon = accessoryIcon;
    this.accessorySubtitle = accessorySubtitle;
    this.accessoryTitle = accessoryTitle;
    this.batteryCheck = batteryCheck;
    this.batteryIcon = batteryIcon;
    this.batterySubtitle = batterySubtitle;
    this.batteryTitle = batteryTitle;
    this.includeLoader = includeLoader;
    this.mapCheck = mapCheck;
    this.mapIcon = mapIcon;
    this.mapSubtitle = mapSubtitle;
    this.mapTitle = mapTitle;
    this.negative = negative;
    this.positive = positive;
    this.seeLocations = seeLocations;
    this.subtitleReturn = subtitleReturn;
    this.subtitleSub = subtitleSub;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent from which to derive LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so here parent only supplies
    // LayoutParams. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was missing. For
    // example, if every view through includeLoader exists but mapCheck does not, the block exits
    // at that check and the message names mapCheck. The nine views after it are never searched.
    missingId: {
      id = R.id.accessoryCheck;
      ImageView accessoryCheck = ViewBindings.findChildViewById(rootView, id);
      if (accessoryCheck == null) {
        break missingId;
      }

      id = R.id.accessoryIcon;
      MaterialCardView accessoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessoryIcon == null) {
        break missingId;
      }

      id = R.id.accessorySubtitle;
      TextView accessorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accessorySubtitle == null) {
        break missingId;
      }

      id = R.id.accessoryTitle;
      TextView accessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessoryTitle == null) {
        break missingId;
      }

      id = R.id.batteryCheck;
      ImageView batteryCheck = ViewBindings.findChildViewById(rootView, id);
      if (batteryCheck == null) {
        break missingId;
      }

      id = R.id.batteryIcon;
      MaterialCardView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.batterySubtitle;
      TextView batterySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (batterySubtitle == null) {
        break missingId;
      }

      id = R.id.batteryTitle;
      TextView batteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryTitle == null) {
        break missingId;
      }

      id = R.id.includeLoader;
      FrameLayout includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }

      id = R.id.mapCheck;
      ImageView mapCheck = ViewBindings.findChildViewById(rootView, id);
      if (mapCheck == null) {
        break missingId;
      }

      id = R.id.mapIcon;
      MaterialCardView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.mapSubtitle;
      TextView mapSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mapSubtitle == null) {
        break missingId;
      }

      id = R.id.mapTitle;
      TextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      id = R.id.negative;
      MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.seeLocations;
      MaterialCardView seeLocations = ViewBindings.findChildViewById(rootView, id);
      if (seeLocations == null) {
        break missingId;
      }

      id = R.id.subtitleReturn;
      TextView subtitleReturn = ViewBindings.findChildViewById(rootView, id);
      if (subtitleReturn == null) {
        break missingId;
      }

      id = R.id.subtitleSub;
      TextView subtitleSub = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSub == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView. The arguments must follow the
      // constructor's parameter order, which matches the field order.
      return new DialogReturnBinding((MaterialCardView) rootView, accessoryCheck, accessoryIcon,
          accessorySubtitle, accessoryTitle, batteryCheck, batteryIcon, batterySubtitle,
          batteryTitle, includeLoader, mapCheck, mapIcon, mapSubtitle, mapTitle, negative, positive,
          seeLocations, subtitleReturn, subtitleSub, title);
    }
    // The int id is turned into its full resource name, such as one ending in "id/seeLocations",
    // so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
