/*
 * Adapts two static callbacks of ConfidenceConnectionLock to a Kotlin Function1 over a Throwable,
 * picking one by an index fixed at construction and passing the stored lock along.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.connection.internal;

import kotlin.jvm.functions.Function1;

public final class ConfidenceConnectionLockErrorHandler implements Function1 {
    public final int index;
    public final ConfidenceConnectionLock lock;

    public ConfidenceConnectionLockErrorHandler(ConfidenceConnectionLock confidenceConnectionLock, int i) {
        this.index = i;
        this.lock = confidenceConnectionLock;
    }

    // Dispatches the error to the lock callback selected by index.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        ConfidenceConnectionLock confidenceConnectionLock = this.lock;
        // Unchecked cast: an argument that is not a Throwable throws ClassCastException.
        Throwable th = (Throwable) obj;
        // Only index 0 reaches releaseDelegate$lambda$2; every other value, including negatives,
        // falls to onJobCompleted$lambda$1.
        switch (i) {
            case 0:
                return ConfidenceConnectionLock.releaseDelegate$lambda$2(confidenceConnectionLock, th);
            default:
                return ConfidenceConnectionLock.onJobCompleted$lambda$1(confidenceConnectionLock, th);
        }
    }
}
