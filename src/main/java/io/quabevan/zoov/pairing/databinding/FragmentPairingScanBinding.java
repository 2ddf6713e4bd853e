/*
 * Binds the fragment_pairing_scan layout. bind finds seven required children under the
 * ConstraintLayout root, including two Guidelines and two views kept at the plain View type. It
 * returns them together or throws naming the first missing id. Both inflate overloads inflate the
 * layout and route through bind.
 */
package io.quabevan.zoov.pairing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.pairing.R;

public final class FragmentPairingScanBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  /**
   * Kept as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull public final View centerQRcode;

  /**
   * The lookup casts to Guideline, so a different widget under this id throws ClassCastException
   * in bind.
   */
  @NonNull public final Guideline guideLineX20;

  @NonNull public final Guideline guideLineX80;

  @NonNull public final TextView textViewKeyboard;

  @NonNull public final TextView textViewTorch;

  @NonNull public final TextView title;

  @NonNull public final View viewGhostCamera;

  public FragmentPairingScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerQRcode, @NonNull Guideline guideLineX20, @NonNull Guideline guideLineX80,
      @NonNull TextView textViewKeyboard, @NonNull TextView textViewTorch, @NonNull TextView title,
      @NonNull View viewGhostCamera) {
    this.rootView = rootView;
    this.centerQRcode = centerQRcode;
    this.guideLineX20 = guideLineX20;
    this.guideLineX80 = guideLineX80;
    this.textViewKeyboard = textViewKeyboard;
    this.textViewTorch = textViewTorch;
    this.title = title;
    this.viewGhostCamera = viewGhostCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so inflate returns the layout
    // root itself, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_pairing_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingScanBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check skips the constructor and lands on the error after this block.
    missingId: {
      id = R.id.centerQRcode;
      View centerQRcode = ViewBindings.findChildViewById(rootView, id);
      if (centerQRcode == null) {
        break missingId;
      }

      id = R.id.guideLineX20;
      Guideline guideLineX20 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineX20 == null) {
        break missingId;
      }

      id = R.id.guideLineX80;
      Guideline guideLineX80 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineX80 == null) {
        break missingId;
      }

      id = R.id.textViewKeyboard;
      TextView textViewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyboard == null) {
        break missingId;
      }

      id = R.id.textViewTorch;
      TextView textViewTorch = ViewBindings.findChildViewById(rootView, id);
      if (textViewTorch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewGhostCamera;
      View viewGhostCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewGhostCamera == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root itself is cast to
      // ConstraintLayout.
      return new FragmentPairingScanBinding((ConstraintLayout) rootView, centerQRcode,
          guideLineX20, guideLineX80, textViewKeyboard, textViewTorch, title, viewGhostCamera);
    }
    // Example: if textViewTorch is absent, id holds R.id.textViewTorch at the break, the four
    // views found before it are discarded, and the message names textViewTorch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
