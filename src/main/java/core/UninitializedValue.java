/*
 * Single shared sentinel meaning "no value yet", compared by identity in SynchronizedLazy.
 */
package core;

public final class UninitializedValue {
    public static final UninitializedValue UNINITIALIZED = new UninitializedValue();
}
