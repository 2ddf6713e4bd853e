/*
 * Binds the fragment_pairing_pager layout. bind looks up thirteen children under the
 * ConstraintLayout root in a fixed order and wraps the fragment_scan view in the scan module's
 * FragmentScanBinding. It either returns a binding holding all of them or throws naming the first
 * absent id. The inflate overloads create the root and pass through bind, so both entry points
 * check the same way.
 */
package io.quabevan.zoov.pairing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.quabevan.zoov.pairing.R;
import io.quabevan.zoov.qrcode.databinding.FragmentScanBinding;

public final class FragmentPairingPagerBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView bikeImage;

  @NonNull public final TextView bikeTitle;

  @NonNull public final CardView cardBike;

  @NonNull public final ImageView dot;

  /**
   * Holds the nested FragmentScanBinding for the included scan layout rather than its root view.
   */
  @NonNull public final FragmentScanBinding fragmentScan;

  @NonNull public final ImageView imageViewClose;

  /**
   * Typed as FloatingActionButton; the matching lookup in bind casts to that class.
   */
  @NonNull public final FloatingActionButton imageViewFlashLight;

  @NonNull public final FrameLayout layoutLoader;

  @NonNull public final TextView leftLabel;

  @NonNull public final TextView middleLabel;

  @NonNull public final MaterialButton pair;

  @NonNull public final TextView rightLabel;

  @NonNull public final ViewPager2 viewPager;

  public FragmentPairingPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bikeImage, @NonNull TextView bikeTitle, @NonNull CardView cardBike,
      @NonNull ImageView dot, @NonNull FragmentScanBinding fragmentScan,
      @NonNull ImageView imageViewClose, @NonNull FloatingActionButton imageViewFlashLight,
      @NonNull FrameLayout layoutLoader, @NonNull TextView leftLabel, @NonNull TextView middleLabel,
      @NonNull MaterialButton pair, @NonNull TextView rightLabel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bikeImage = bikeImage;
    this.bikeTitle = bikeTitle;
    this.cardBike = cardBike;
    this.dot = dot;
    this.fragmentScan = fragmentScan;
    this.imageViewClose = imageViewClose;
    this.imageViewFlashLight = imageViewFlashLight;
    this.layoutLoader = layoutLoader;
    this.leftLabel = leftLabel;
    this.middleLabel = middleLabel;
    this.pair = pair;
    this.rightLabel = rightLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so inflate returns the layout
    // root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_pairing_pager, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingPagerBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break skips the constructor and falls through to the error after this block, so no
    // binding is built with a missing view.
    missingId: {
      id = R.id.bikeImage;
      ImageView bikeImage = ViewBindings.findChildViewById(rootView, id);
      if (bikeImage == null) {
        break missingId;
      }

      id = R.id.bikeTitle;
      TextView bikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bikeTitle == null) {
        break missingId;
      }

      id = R.id.cardBike;
      CardView cardBike = ViewBindings.findChildViewById(rootView, id);
      if (cardBike == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // The resource id is fragment_scan while the field and constructor parameter are
      // fragmentScan, so searching for one spelling will not find the other.
      id = R.id.fragment_scan;
      // Looked up as a plain View because only the nested binding's bind uses it; this view itself
      // is not stored.
      View fragmentScan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScan == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so an exception from FragmentScanBinding.bind
      // surfaces ahead of any missing-view error for the later ids.
      FragmentScanBinding binding_fragmentScan = FragmentScanBinding.bind(fragmentScan);

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewFlashLight;
      FloatingActionButton imageViewFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlashLight == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.middleLabel;
      TextView middleLabel = ViewBindings.findChildViewById(rootView, id);
      if (middleLabel == null) {
        break missingId;
      }

      id = R.id.pair;
      MaterialButton pair = ViewBindings.findChildViewById(rootView, id);
      if (pair == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup; only after it succeeds is the constructor reached, with the root
      // cast to ConstraintLayout.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPairingPagerBinding((ConstraintLayout) rootView, bikeImage, bikeTitle,
          cardBike, dot, binding_fragmentScan, imageViewClose, imageViewFlashLight, layoutLoader,
          leftLabel, middleLabel, pair, rightLabel, viewPager);
    }
    // Example: if leftLabel is missing, id holds R.id.leftLabel when the break runs, the eight
    // views found before it are discarded, and the message names leftLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
