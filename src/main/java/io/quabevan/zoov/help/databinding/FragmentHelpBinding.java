/*
 * Binds the help screen: the app bar, a contact layout, phone, message and faq buttons, the
 * supporting-hours text, an FAQ preview, and the damage and forceEndOfTripView buttons. bind
 * resolves the ids top to bottom and throws at the first one absent, naming it; nested parts are
 * bound as soon as they are found. The FAQ preview pulls in three article bindings through
 * IncludeFaqBinding, so that single lookup checks the most views.
 */
package io.quabevan.zoov.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.help.R;
import io.ui_components.databinding.LayoutAppBarBinding;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final Button phone;

  @NonNull
  public final Button message;

  @NonNull
  public final Button faq;

  @NonNull
  public final TextView supportingHours;

  @NonNull
  public final IncludeFaqBinding faqInclude;

  @NonNull
  public final Button damage;

  @NonNull
  public final Button forceEndOfTripView;

  private FragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppBarBinding appbar, @NonNull LinearLayout contact, @NonNull Button phone, @NonNull Button message, @NonNull Button faq, @NonNull TextView supportingHours, @NonNull IncludeFaqBinding faqInclude, @NonNull Button damage, @NonNull Button forceEndOfTripView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contact = contact;
    this.phone = phone;
    this.message = message;
    this.faq = faq;
    this.supportingHours = supportingHours;
    this.faqInclude = faqInclude;
    this.damage = damage;
    this.forceEndOfTripView = forceEndOfTripView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, only shapes the root's layout params unless
    // attachToParent adds it.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed check skip straight to the throw after the block, with id still
    // set to the view just searched for.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.contact;
      // Typed as LinearLayout at this assignment; an id on another kind of view throws
      // ClassCastException, not the missing-view error.
      LinearLayout contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.phone;
      Button phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.message;
      Button message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.faq;
      Button faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.supportingHours;
      TextView supportingHours = rootView.findViewById(id);
      if (supportingHours == null) {
        break missingId;
      }

      id = R.id.faqInclude;
      View faqInclude = rootView.findViewById(id);
      if (faqInclude == null) {
        break missingId;
      }
      // This call binds the whole FAQ preview, including its three articles; a title absent in any
      // article throws from here, before damage and forceEndOfTripView are checked.
      IncludeFaqBinding binding_faqInclude = IncludeFaqBinding.bind(faqInclude);

      id = R.id.damage;
      Button damage = rootView.findViewById(id);
      if (damage == null) {
        break missingId;
      }

      id = R.id.forceEndOfTripView;
      Button forceEndOfTripView = rootView.findViewById(id);
      if (forceEndOfTripView == null) {
        break missingId;
      }

      // The root is cast only now; the constructor just stores the nine views and the root.
      return new FragmentHelpBinding((LinearLayout) rootView, binding_appbar, contact, phone, message, faq, supportingHours, binding_faqInclude, damage, forceEndOfTripView);
    }
    // For an absent faq button the message ends in id/faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
