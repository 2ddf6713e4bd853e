/*
 * Stand-in for Zendesk's help centre screen (Support SDK, support service), not rebuilt here: not
 * Zendesk's code. A plain screen that says what it stands for.
 */
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class HelpCenterActivity extends Activity {
  static final String EXTRA_CONTACT_US = "contact_us_visible";

  public static Builder builder() {
    return new Builder();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView text = new TextView(this);
    text.setPadding(48, 48, 48, 48);
    text.setText(getIntent().getBooleanExtra(EXTRA_CONTACT_US, true)
        ? "Help centre\nContact us" : "Help centre");
    setContentView(text);
  }

  public static final class Builder {
    private boolean contactUs = true;
    private boolean conversations = true;

    public Builder withContactUsButtonVisible(boolean visible) {
      contactUs = visible;
      return this;
    }

    /**
     * onCreate ignores this flag in this stub, while Zendesk's screen shows or hides its
     * conversations menu button by it.
     */
    public Builder withShowConversationsMenuButton(boolean visible) {
      conversations = visible;
      return this;
    }

    public void show(Context context) {
      context.startActivity(new Intent(context, HelpCenterActivity.class)
          .putExtra(EXTRA_CONTACT_US, contactUs)
          .putExtra("conversations_visible", conversations));
    }
  }
}
