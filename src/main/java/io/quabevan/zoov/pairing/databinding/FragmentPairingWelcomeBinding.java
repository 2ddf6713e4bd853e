package io.quabevan.zoov.pairing.databinding;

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

import io.quabevan.zoov.pairing.R;

/**
 * View binding for R.layout.fragment_pairing_welcome, whose root is a FrameLayout.
 */
public final class FragmentPairingWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final FrameLayout bikeMap;

  @NonNull
  public final FrameLayout layoutLoader;

  @NonNull
  public final TextView leanMore;

  @NonNull
  public final TextView logout;

  @NonNull
  public final MaterialCardView mapCard;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final MaterialButton pairMyBike;

  @NonNull
  public final TextView pairingWelcomeTitle;

  @NonNull
  public final ImageView staticMap;

  private FragmentPairingWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressText,
      @NonNull FrameLayout bikeMap,
      @NonNull FrameLayout layoutLoader,
      @NonNull TextView leanMore,
      @NonNull TextView logout,
      @NonNull MaterialCardView mapCard,
      @NonNull TextView mapTitle,
      @NonNull MaterialButton pairMyBike,
      @NonNull TextView pairingWelcomeTitle,
      @NonNull ImageView staticMap) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.bikeMap = bikeMap;
    this.layoutLoader = layoutLoader;
    this.leanMore = leanMore;
    this.logout = logout;
    this.mapCard = mapCard;
    this.mapTitle = mapTitle;
    this.pairMyBike = pairMyBike;
    this.pairingWelcomeTitle = pairingWelcomeTitle;
    this.staticMap = staticMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pairing_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bikeMap;
      FrameLayout bikeMap = ViewBindings.findChildViewById(rootView, id);
      if (bikeMap == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.leanMore;
      TextView leanMore = ViewBindings.findChildViewById(rootView, id);
      if (leanMore == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mapCard;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.mapTitle;
      TextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      id = R.id.pairMyBike;
      MaterialButton pairMyBike = ViewBindings.findChildViewById(rootView, id);
      if (pairMyBike == null) {
        break missingId;
      }

      id = R.id.pairingWelcomeTitle;
      TextView pairingWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pairingWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.staticMap;
      ImageView staticMap = ViewBindings.findChildViewById(rootView, id);
      if (staticMap == null) {
        break missingId;
      }

      return new FragmentPairingWelcomeBinding((FrameLayout) rootView, addressText, bikeMap, layoutLoader,
          leanMore, logout, mapCard, mapTitle, pairMyBike, pairingWelcomeTitle, staticMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
