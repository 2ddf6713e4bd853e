/* Stand-in for Zendesk's chat SDK (see Chat): how the chat screen opens. */
package zendesk.chat;

/**
 * Keeps only the pre-chat form option; Zendesk's builder offers more.
 */
public final class ChatConfiguration {
  private final boolean preChatFormEnabled;

  private ChatConfiguration(boolean preChatFormEnabled) {
    this.preChatFormEnabled = preChatFormEnabled;
  }

  public static Builder builder() {
    return new Builder();
  }

  public boolean isPreChatFormEnabled() {
    return preChatFormEnabled;
  }

  public static final class Builder {
    private boolean preChatFormEnabled = true;

    public Builder withPreChatFormEnabled(boolean enabled) {
      preChatFormEnabled = enabled;
      return this;
    }

    public ChatConfiguration build() {
      return new ChatConfiguration(preChatFormEnabled);
    }
  }
}
