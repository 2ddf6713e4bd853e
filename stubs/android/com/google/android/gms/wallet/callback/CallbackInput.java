/*
 * Stand-in for a class of Play services wallet, which the registry does not serve: not Google's
 * code. unnamed.TaskService only names the type.
 */
package com.google.android.gms.wallet.callback;

public class CallbackInput {
}
