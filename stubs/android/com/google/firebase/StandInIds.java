/*
 * Stand-in for a part of Firebase, which can't reach its servers here: not Google's code.
 * Keeps the random ids that Firebase would have got from its servers, once per install.
 */
package com.google.firebase;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import splitties.init.AppCtxKt;

public final class StandInIds {
  private StandInIds() {}

  /** The id stored under key, made at first use. */
  public static synchronized String get(String key) {
    SharedPreferences preferences =
        AppCtxKt.getAppCtx().getSharedPreferences("firebase_stand_in", Context.MODE_PRIVATE);
    String id = preferences.getString(key, null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      preferences.edit().putString(key, id).commit();
    }
    return id;
  }
}
