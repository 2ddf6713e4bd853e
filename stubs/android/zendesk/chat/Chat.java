/*
 * Stand-in for Zendesk's chat SDK (support service), not rebuilt here: not Zendesk's code. It
 * keeps the push token and the visitor's details it is given, and reads the chat events that a
 * push carries: its data names them by "chat_type" (MESSAGE or END), "chat_author",
 * "chat_message" and "chat_timestamp" (milliseconds).
 */
package zendesk.chat;

import java.util.Map;

import zendesk.core.ZendeskCallback;

public enum Chat {
  INSTANCE;

  private final Providers providers = new Providers();

  public Providers providers() {
    return providers;
  }

  public static final class Providers {
    private final PushNotificationsProvider pushNotificationsProvider =
        new PushNotificationsProvider();
    private final ProfileProvider profileProvider = new ProfileProvider();

    public PushNotificationsProvider pushNotificationsProvider() {
      return pushNotificationsProvider;
    }

    public ProfileProvider profileProvider() {
      return profileProvider;
    }
  }

  public static final class PushNotificationsProvider {
    private volatile String pushToken;

    public void registerPushToken(String token) {
      pushToken = token;
    }

    /** The chat event that the push's data holds, else null (not a chat push). */
    public PushData processPushNotification(Map<String, String> data) {
      PushData.Type type;
      try {
        type = PushData.Type.valueOf(String.valueOf(data.get("chat_type")));
      } catch (IllegalArgumentException notChat) {
        return null;
      }
      String timestamp = data.get("chat_timestamp");
      return new PushData(type, data.get("chat_author"), data.get("chat_message"),
          timestamp == null ? System.currentTimeMillis() : Long.parseLong(timestamp));
    }
  }

  public static final class ProfileProvider {
    private volatile VisitorInfo visitorInfo;

    public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
      this.visitorInfo = visitorInfo;
      if (callback != null) callback.onSuccess(null);
    }

    public VisitorInfo getVisitorInfo() {
      return visitorInfo;
    }
  }
}
