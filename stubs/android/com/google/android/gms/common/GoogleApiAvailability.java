/*
 * Stand-in for Play services' availability check (in play-services-base, whose class this one
 * replaces): not Google's code. Written from the app's callers, with only the members they use.
 * The Play services app is a program on the phone that this host lacks; the stand-ins of the
 * services that the app uses (the barcode detector) are here, so the check answers SUCCESS.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {
  private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

  public static GoogleApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isGooglePlayServicesAvailable(Context context) {
    return ConnectionResult.SUCCESS;
  }

  /** A dialog that tells of the error; requestCode is unused, as there is nothing to resolve. */
  public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
    return new AlertDialog.Builder(activity)
        .setMessage("Google Play services are unavailable (" + errorCode + ").")
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
