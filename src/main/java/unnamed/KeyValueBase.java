/*
 * Generic abstract subclass that passes key and value types through and adds no members.
 */
package unnamed;

public abstract class KeyValueBase<K, V> extends com.google.android.gms.internal.vision.k<K, V> {
}
