/*
 * Gives the payment screen typed access to the views of fragment_auth_payment. Besides the app
 * bar, these are a content container, a Stripe CardInputWidget, an error text, continue and skip
 * buttons, and a layoutLoader frame. Both inflate paths end in bind, which finds all seven views
 * by id and builds the binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package io.quabevan.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.view.CardInputWidget;
import io.quabevan.login.R;
import io.ui_components.databinding.LayoutAppBarBinding;

public final class FragmentAuthPaymentBinding implements ViewBinding {
  /**
   * This screen's root is a FrameLayout, so content and layoutLoader are children of a frame that
   * can stack them.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final FrameLayout layoutLoader;

  private FragmentAuthPaymentBinding(@NonNull FrameLayout rootView, @NonNull LayoutAppBarBinding appbar, @NonNull LinearLayout content, @NonNull CardInputWidget cardInputWidget, @NonNull TextView textViewError, @NonNull Button buttonContinue, @NonNull Button buttonSkip, @NonNull FrameLayout layoutLoader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.cardInputWidget = cardInputWidget;
    this.textViewError = textViewError;
    this.buttonContinue = buttonContinue;
    this.buttonSkip = buttonSkip;
    this.layoutLoader = layoutLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; attaching happens here only on request, so bind receives the
    // layout's own root. Requesting attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_auth_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one, so the error names the
    // first absent view. For example, if buttonSkip is missing, R.id.buttonSkip is reported and
    // layoutLoader is never checked.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      // findViewById is generic, so this assignment casts to CardInputWidget; a view of another
      // class under this id throws ClassCastException.
      CardInputWidget cardInputWidget = rootView.findViewById(id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      Button buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = rootView.findViewById(id);
      if (layoutLoader == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a layout whose root is some other type
      // throws ClassCastException.
      return new FragmentAuthPaymentBinding((FrameLayout) rootView, binding_appbar, content, cardInputWidget, textViewError, buttonContinue, buttonSkip, layoutLoader);
    }
    // The id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
