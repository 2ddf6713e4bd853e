/*
 * Gives the personal details screen typed access to the views of fragment_auth_personal_details.
 * These are first-name, last-name and birth-date fields, a sex radio group, an error text and a
 * continue button, below the app bar. inflate always delegates to bind, which looks the views up
 * by id one after another. bind returns a binding only when all of them are found, and otherwise
 * throws naming the first missing id.
 */
package io.quabevan.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.login.R;
import io.ui_components.databinding.LayoutAppBarBinding;

public final class FragmentAuthPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextBirthDate;

  /**
   * The radio group is exposed as a whole; its individual choices are not bound here.
   */
  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final Button buttonContinue;

  private FragmentAuthPersonalDetailsBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppBarBinding appbar, @NonNull EditText editTextFirstName, @NonNull EditText editTextLastName, @NonNull EditText editTextBirthDate, @NonNull RadioGroup radioGroupSex, @NonNull TextView textViewError, @NonNull Button buttonContinue) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextBirthDate = editTextBirthDate;
    this.radioGroupSex = radioGroupSex;
    this.textViewError = textViewError;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards only on request, so bind
    // always receives the inflated root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_auth_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPersonalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order the fields are declared, and id is updated before each one. If, for
    // example, editTextBirthDate is absent, the loop stops there, radioGroupSex and the rest are
    // never looked up, and the error names R.id.editTextBirthDate.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.editTextFirstName;
      EditText editTextFirstName = rootView.findViewById(id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      EditText editTextLastName = rootView.findViewById(id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextBirthDate;
      EditText editTextBirthDate = rootView.findViewById(id);
      if (editTextBirthDate == null) {
        break missingId;
      }

      id = R.id.radioGroupSex;
      // findViewById infers RadioGroup here, so a view of another type under this id throws
      // ClassCastException on assignment.
      RadioGroup radioGroupSex = rootView.findViewById(id);
      if (radioGroupSex == null) {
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

      // The root is cast to LinearLayout, so the layout's root must have that type.
      return new FragmentAuthPersonalDetailsBinding((LinearLayout) rootView, binding_appbar, editTextFirstName, editTextLastName, editTextBirthDate, radioGroupSex, textViewError, buttonContinue);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
