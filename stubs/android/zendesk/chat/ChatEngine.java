/* Stand-in for Zendesk's chat SDK (see Chat): the engine that the messaging screen talks to. */
package zendesk.chat;

public final class ChatEngine {
  private static final ChatEngine ENGINE = new ChatEngine();

  private ChatEngine() {}

  public static ChatEngine engine() {
    return ENGINE;
  }
}
