/*
 * Binds one FAQ article row: the article layout and its title text under a FrameLayout root. bind
 * looks up the two ids in order, throws naming the first one absent, then casts the root and
 * builds the binding; IncludeFaqBinding calls it once for each of its three articles.
 */
package io.quabevan.zoov.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.help.R;

public final class IncludeFaqArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout article;

  @NonNull
  public final TextView articleTitle;

  private IncludeFaqArticleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout article, @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.article = article;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFaqArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFaqArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_faq_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFaqArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.article;
      // When called from IncludeFaqBinding the root is that article's own view, so the three
      // articles' identical ids never match across each other.
      LinearLayout article = rootView.findViewById(id);
      if (article == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      TextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException, raised only after both children
      // were found.
      return new IncludeFaqArticleBinding((FrameLayout) rootView, article, articleTitle);
    }
    // An absent title yields a message ending in id/articleTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
