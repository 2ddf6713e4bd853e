/*
 * Stand-in for an obfuscated class of Play services auth, which no served version holds:
 * not Google's code. Only what unnamed.MetaDataResultCallback uses: the type of its request.
 */
package com.google.android.gms.auth.api.accounttransfer;

public class f {
}
