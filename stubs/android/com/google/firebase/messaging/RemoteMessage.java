/*
 * Stand-in for Firebase Cloud Messaging's message (see FirebaseMessagingService): not Google's
 * code. Of the push intent's extras, "from" is the sender, "gcm.notification.title" and
 * "gcm.notification.body" the notification to show, and the other string extras the data.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
  private static final String NOTIFICATION = "gcm.notification.";

  private final Bundle extras;

  public RemoteMessage(Bundle extras) {
    this.extras = extras;
  }

  public String getFrom() {
    return extras.getString("from");
  }

  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : extras.keySet()) {
      Object value = extras.get(key);
      if (value instanceof String && !key.equals("from") && !key.startsWith(NOTIFICATION)) {
        data.put(key, (String) value);
      }
    }
    return data;
  }

  /** The notification to show, else null. */
  public Notification getNotification() {
    String title = extras.getString(NOTIFICATION + "title");
    String body = extras.getString(NOTIFICATION + "body");
    return title == null && body == null ? null : new Notification(title, body);
  }

  public static final class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }
}
