/*
 * Stand-in for Firebase Cloud Messaging, which can't reach its servers here: not Google's code.
 * The registration token is a random id kept for the install.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandInIds;

public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public Task<String> getToken() {
    return Tasks.forResult(StandInIds.get("messaging_token"));
  }
}
