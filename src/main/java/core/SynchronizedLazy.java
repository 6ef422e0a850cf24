/*
 * Lazy that computes its value from initializer on first access and caches it in b. The cache
 * starts as the UninitializedValue sentinel. Several threads may run the initializer at the same
 * time, but the compare-and-set lets only the first store win, and every caller then returns that
 * stored value. Serialization replaces this object with an InitializedLazy holding the computed
 * value, and direct deserialization is refused.
 */
package core;

import kotlin.jvm.functions.Function0;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy implements Lazy, Serializable {

    // The updater finds the value field by its name "b".
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "b");
    /**
     * No constructor is shown, so this starts null; with a null initializer getValue skips
     * computing and returns whatever b holds.
     */
    public volatile Function0 initializer;
    public volatile Object b = UninitializedValue.UNINITIALIZED;

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        // Calls getValue, so serializing an untouched instance runs the initializer first.
        return new InitializedLazy(getValue());
    }

    @Override
    public final Object getValue() {
        // Fast path: once b holds anything other than the sentinel, the cached value is returned
        // without locking or calling the initializer.
        Object obj = this.b;
        UninitializedValue uninitializedValue = UninitializedValue.UNINITIALIZED;
        if (obj != uninitializedValue) {
            return obj;
        }
        Function0 function0 = this.initializer;
        if (function0 != null) {
            Object invoke = function0.invoke();
            // Publish the computed value unless another thread already did.
            while (true) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUE_UPDATER;
                // If this thread's store fails, the loop re-reads b: a non-sentinel value means
                // another thread won, so the method breaks and returns that winner's value instead
                // of its own.
                if (!atomicReferenceFieldUpdater.compareAndSet(this, uninitializedValue, invoke)) {
                    if (atomicReferenceFieldUpdater.get(this) != uninitializedValue) {
                        break;
                    }
                } else {
                    // Only the winning thread clears the initializer, which drops the reference to
                    // the function once the value is stored.
                    this.initializer = null;
                    return invoke;
                }
            }
        }
        return this.b;
    }

    @Override
    public final String toString() {
        // Checks b directly so printing an uninitialized instance never triggers the initializer.
        return this.b != UninitializedValue.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
