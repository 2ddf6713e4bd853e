/*
 * Stand-in for Zendesk's help centre article screen (Support SDK, support service), not rebuilt
 * here: not Zendesk's code. A plain screen that names the article it was opened for.
 */
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class ViewArticleActivity extends Activity {
  public static final String EXTRA_ARTICLE_ID = "article_id";

  public static Builder builder(long articleId) {
    return new Builder(articleId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView text = new TextView(this);
    text.setPadding(48, 48, 48, 48);
    text.setText("Help centre article " + getIntent().getLongExtra(EXTRA_ARTICLE_ID, 0));
    setContentView(text);
  }

  public static final class Builder {
    private final long articleId;
    private boolean contactUs = true;

    Builder(long articleId) {
      this.articleId = articleId;
    }

    public Builder withContactUsButtonVisible(boolean visible) {
      contactUs = visible;
      return this;
    }

    public void show(Context context) {
      context.startActivity(new Intent(context, ViewArticleActivity.class)
          .putExtra(EXTRA_ARTICLE_ID, articleId)
          .putExtra(HelpCenterActivity.EXTRA_CONTACT_US, contactUs));
    }
  }
}
