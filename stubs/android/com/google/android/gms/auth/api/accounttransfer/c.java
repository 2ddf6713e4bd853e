/*
 * Stand-in for an obfuscated class of Play services auth, which no served version holds:
 * not Google's code. Only what unnamed.MetaDataResultCallback uses: the source d whose result
 * it sets.
 */
package com.google.android.gms.auth.api.accounttransfer;

import com.google.android.gms.tasks.TaskCompletionSource;

public class c {
  public final TaskCompletionSource<DeviceMetaData> d = new TaskCompletionSource<>();
}
