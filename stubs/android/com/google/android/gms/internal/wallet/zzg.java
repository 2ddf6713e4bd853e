/*
 * Stand-in for an obfuscated class of Play services wallet, which the registry does not serve:
 * not Google's code. Only what unnamed.TaskService calls; it does nothing.
 */
package com.google.android.gms.internal.wallet;

public final class zzg {
  private zzg() {}

  public static void zza() {}
}
