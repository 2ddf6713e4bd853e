/*
 * Binds the FAQ preview: three article rows and a view-all text under a LinearLayout root. Each
 * article is found by its own id and handed at once to IncludeFaqArticleBinding.bind, so one call
 * looks up ten ids and throws at the first one absent, whether that is an article's root or a view
 * inside it. FragmentHelpBinding reaches this through its faqInclude field.
 */
package io.quabevan.zoov.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.help.R;

public final class IncludeFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeFaqArticleBinding article1;

  @NonNull
  public final IncludeFaqArticleBinding article2;

  @NonNull
  public final IncludeFaqArticleBinding article3;

  @NonNull
  public final TextView viewAll;

  private IncludeFaqBinding(@NonNull LinearLayout rootView, @NonNull IncludeFaqArticleBinding article1, @NonNull IncludeFaqArticleBinding article2, @NonNull IncludeFaqArticleBinding article3, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.article1 = article1;
    this.article2 = article2;
    this.article3 = article3;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFaqBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it names the article or view that was not
    // found.
    int id;
    missingId: {
      id = R.id.article1;
      View article1 = rootView.findViewById(id);
      if (article1 == null) {
        break missingId;
      }
      // The nested bind runs before article2 is searched, so a title absent in article1 is
      // reported ahead of an absent article2.
      IncludeFaqArticleBinding binding_article1 = IncludeFaqArticleBinding.bind(article1);

      id = R.id.article2;
      View article2 = rootView.findViewById(id);
      if (article2 == null) {
        break missingId;
      }
      IncludeFaqArticleBinding binding_article2 = IncludeFaqArticleBinding.bind(article2);

      id = R.id.article3;
      View article3 = rootView.findViewById(id);
      if (article3 == null) {
        break missingId;
      }
      IncludeFaqArticleBinding binding_article3 = IncludeFaqArticleBinding.bind(article3);

      id = R.id.viewAll;
      // Checked last; an absent viewAll is reported only once all three articles bound without
      // error.
      TextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException only here, after all lookups passed.
      return new IncludeFaqBinding((LinearLayout) rootView, binding_article1, binding_article2, binding_article3, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
