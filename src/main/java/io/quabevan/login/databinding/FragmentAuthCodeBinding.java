/*
 * Gives the code screen typed access to the views of fragment_auth_code: a summary text, the code
 * field, an error text and the continue button under the app bar. inflate creates the layout and
 * always goes through bind, which finds each view by id in a fixed order. bind throws a
 * NullPointerException naming the first id it cannot find, so every field of a built binding is
 * non-null.
 */
package io.quabevan.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.login.R;
import io.ui_components.databinding.LayoutAppBarBinding;

public final class FragmentAuthCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final TextView textViewSummary;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final Button buttonContinue;

  private FragmentAuthCodeBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppBarBinding appbar, @NonNull TextView textViewSummary, @NonNull EditText editTextCode, @NonNull TextView textViewError, @NonNull Button buttonContinue) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.textViewSummary = textViewSummary;
    this.editTextCode = editTextCode;
    this.textViewError = textViewError;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true, the root is added
    // afterwards, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCodeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips construction and falls through to the error below. id
    // still holds the id that was being checked; for example, a missing textViewSummary yields a
    // message naming R.id.textViewSummary.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.textViewSummary;
      TextView textViewSummary = rootView.findViewById(id);
      if (textViewSummary == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      EditText editTextCode = rootView.findViewById(id);
      if (editTextCode == null) {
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

      // Casting to LinearLayout means this layout's root must be a LinearLayout, or a
      // ClassCastException is thrown.
      return new FragmentAuthCodeBinding((LinearLayout) rootView, binding_appbar, textViewSummary, editTextCode, textViewError, buttonContinue);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
