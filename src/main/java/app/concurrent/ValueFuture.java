/*
 * Settable future whose value can be set once. It counts as cancelled when its stored value is a
 * Cancellation.
 */
package app.concurrent;

public final class ValueFuture extends com.google.common.util.concurrent.a_2 implements JelloContentLambda {
    @Override
    public final boolean isCancelled() {
        return a instanceof Cancellation;
    }

    public final boolean setResult(Object obj) {
        // Null becomes a sentinel so that a null result differs from having no result yet.
        if (obj == null) {
            obj = FutureState.nullValue;
        }
        if (FutureState.atomicHelper.compareAndSet(this, null, obj)) {
            com.google.common.util.concurrent.a_2.h(this, false);
            return true;
        }
        return false;
    }
}
