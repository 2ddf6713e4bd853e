/*
 * Stand-in for Zendesk's messaging screen (the support chat), not rebuilt here: not Zendesk's
 * code. A plain screen that names the visitor that the chat is for.
 */
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.VisitorInfo;

public class MessagingActivity extends Activity {
  public static final String EXTRA_PRE_CHAT_FORM = "pre_chat_form";

  public static Builder builder() {
    return new Builder();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    VisitorInfo visitor = Chat.INSTANCE.providers().profileProvider().getVisitorInfo();
    TextView text = new TextView(this);
    text.setPadding(48, 48, 48, 48);
    text.setText("Support chat" + (visitor == null ? "" : "\n" + visitor.getName()));
    setContentView(text);
  }

  public static final class Builder {
    /**
     * The engines given are ignored in this stub; Zendesk's builder runs the screen's conversation
     * with them.
     */
    public Builder withEngines(ChatEngine... engines) {
      return this;
    }

    public Intent intent(Context context, ChatConfiguration... configurations) {
      boolean preChatForm = true;
      for (ChatConfiguration configuration : configurations) {
        preChatForm &= configuration.isPreChatFormEnabled();
      }
      return new Intent(context, MessagingActivity.class).putExtra(EXTRA_PRE_CHAT_FORM, preChatForm);
    }

    public void show(Context context, ChatConfiguration... configurations) {
      context.startActivity(intent(context, configurations));
    }
  }
}
