/*
 * Stand-in for Zendesk's chat SDK, a support service that is not rebuilt here: not Zendesk's
 * code. It only keeps the push token it is given, so the app's calls run.
 */
package zendesk.chat;

public enum Chat {
  INSTANCE;

  private final Providers providers = new Providers();

  public Providers providers() {
    return providers;
  }

  public static final class Providers {
    private final PushNotificationsProvider pushNotificationsProvider =
        new PushNotificationsProvider();

    public PushNotificationsProvider pushNotificationsProvider() {
      return pushNotificationsProvider;
    }
  }

  public static final class PushNotificationsProvider {
    private volatile String pushToken;

    public void registerPushToken(String token) {
      pushToken = token;
    }
  }
}
