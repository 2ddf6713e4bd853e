/*
 * Stand-in for an obfuscated class of Play services vision, which no served version holds:
 * not Google's code. Only what unnamed.KeyValueBase uses: a generic class it can extend.
 */
package com.google.android.gms.internal.vision;

public abstract class k<K, V> {
}
