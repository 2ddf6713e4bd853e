/*
 * Stand-in for Firebase Installations, which can't reach its servers here: not Google's code.
 * The installation id is a random id kept for the install.
 */
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandInIds;

public final class FirebaseInstallations {
  private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

  public static FirebaseInstallations getInstance() {
    return INSTANCE;
  }

  public Task<String> getId() {
    return Tasks.forResult(StandInIds.get("installation_id"));
  }
}
