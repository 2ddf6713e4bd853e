/*
 * Stand-in for Firebase Remote Config, which can't reach its servers here: not Google's code.
 * It fetches the values from the backend that the app's endpoint setting names
 * (GET <endpoint>/remote_config, a JSON object of string values) instead of Firebase's servers.
 */
package com.google.firebase.remoteconfig;

import android.preference.PreferenceManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import splitties.init.AppCtxKt;

public final class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
  private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

  private volatile Map<String, String> active = new HashMap<>();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /** Fetches the values and makes them active; fails when the server can't be read. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.call(EXECUTOR, () -> {
      String endpoint = PreferenceManager.getDefaultSharedPreferences(AppCtxKt.getAppCtx())
          .getString("endpoint", "");
      Request request = new Request.Builder()
          .url(endpoint.trim().replaceAll("/+$", "") + "/remote_config").build();
      try (Response response = new OkHttpClient().newCall(request).execute()) {
        if (!response.isSuccessful()) {
          throw new IOException("Remote config answered " + response.code());
        }
        active = new Gson().fromJson(response.body().string(),
            new TypeToken<Map<String, String>>() {}.getType());
        return true;
      }
    });
  }

  /** The active value of key, "" when there is none. */
  public String getString(String key) {
    String value = active.get(key);
    return value == null ? "" : value;
  }
}
