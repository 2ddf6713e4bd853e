/*
 * Stand-in for Firebase Cloud Messaging's service, which can't reach its servers here: not
 * Google's code. A push reaches it as the intent that the platform starts the service with
 * (action com.google.firebase.MESSAGING_EVENT; see RemoteMessage for its extras); a new
 * registration token as the action com.google.firebase.messaging.NEW_TOKEN with a "token" extra.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
      onNewToken(intent.getStringExtra("token"));
    } else if (intent != null) {
      onMessageReceived(new RemoteMessage(intent.getExtras() == null ? new Bundle() : intent.getExtras()));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}
}
