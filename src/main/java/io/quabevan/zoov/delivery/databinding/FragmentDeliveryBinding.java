/*
 * Maps the delivery screen's layout to typed fields: the delivery and pickup cards with their
 * titles, subtitles, statuses and circles, the loaders, the titles, the waiting-list text and the
 * included map-actions header. inflate builds the view tree, bind casts its root, and the private
 * constructor looks up every child through required, so a binding either holds all of them or is
 * never made. required is package-visible, and DialogRestitutionCompleteBinding reuses it.
 */
package io.quabevan.zoov.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.quabevan.zoov.delivery.R;
import io.ui_components.databinding.LayoutBaseMapActionsBinding;

/**
 * Binding for fragment_delivery. Every referenced child is required, so bind throws instead of
 * returning an instance with missing views.
 */
public final class FragmentDeliveryBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final View allContent;
  @NonNull public final MaterialCardView deliveryCard;
  @NonNull public final View deliveryCardCircle;
  @NonNull public final TextView deliveryCardStatus;
  @NonNull public final TextView deliveryCardSubtitle;
  @NonNull public final TextView deliveryCardTitle;
  @NonNull public final TextView deliverySubtitle;
  @NonNull public final View gradientBackground;
  @NonNull public final LayoutBaseMapActionsBinding header;
  @NonNull public final View imageBackground;
  @NonNull public final ProgressBar loader;
  @NonNull public final ProgressBar loaderFake;
  @NonNull public final Guideline middle;
  @NonNull public final MaterialCardView pickupCard;
  @NonNull public final View pickupCardCircle;
  @NonNull public final TextView pickupCardStatus;
  @NonNull public final TextView pickupCardSubtitle;
  @NonNull public final TextView pickupCardTitle;
  @NonNull public final TextView title;
  @NonNull public final TextView titleFake;
  @NonNull public final TextView waitingList;

  /**
   * Lookups run in field order, so when several ids are absent the exception names the first one,
   * allContent before deliveryCard and so on.
   */
  private FragmentDeliveryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // T is inferred from the field's type; a view of another class passes required and fails here
    // with a ClassCastException.
    allContent = required(rootView, R.id.allContent);
    deliveryCard = required(rootView, R.id.deliveryCard);
    deliveryCardCircle = required(rootView, R.id.deliveryCardCircle);
    deliveryCardStatus = required(rootView, R.id.deliveryCardStatus);
    deliveryCardSubtitle = required(rootView, R.id.deliveryCardSubtitle);
    deliveryCardTitle = required(rootView, R.id.deliveryCardTitle);
    deliverySubtitle = required(rootView, R.id.deliverySubtitle);
    gradientBackground = required(rootView, R.id.gradientBackground);
    // Hands the found include root to the header's own bind, which can still throw for children
    // absent inside it.
    header = LayoutBaseMapActionsBinding.bind(required(rootView, R.id.header));
    imageBackground = required(rootView, R.id.imageBackground);
    loader = required(rootView, R.id.loader);
    loaderFake = required(rootView, R.id.loaderFake);
    middle = required(rootView, R.id.middle);
    pickupCard = required(rootView, R.id.pickupCard);
    pickupCardCircle = required(rootView, R.id.pickupCardCircle);
    pickupCardStatus = required(rootView, R.id.pickupCardStatus);
    pickupCardSubtitle = required(rootView, R.id.pickupCardSubtitle);
    pickupCardTitle = required(rootView, R.id.pickupCardTitle);
    title = required(rootView, R.id.title);
    titleFake = required(rootView, R.id.titleFake);
    waitingList = required(rootView, R.id.waitingList);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    // Inflation never attaches by itself; the view is added here only on request, and parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root of another class fails with
    // ClassCastException even when every child exists.
    return new FragmentDeliveryBinding((ConstraintLayout) rootView);
  }

  /** The child of this id; throws, naming it, when the layout lacks it. */
  @NonNull
  static <T extends View> T required(@NonNull View rootView, int id) {
    // Yields null when no view below the root has this id.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the id's full name in package:type/entry form, so an absent loader
      // ends the message with id/loader.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
