/*
 * Adapts a ConfidenceConnectionLock completion callback to Function1. The selector chooses between
 * the delegate-release and self-release helpers, and the received Throwable is forwarded together
 * with the held lock.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.connection.internal;

import kotlin.jvm.functions.Function1;

public final class ConnectionLockErrorHandler implements Function1 {
    public final int switching_field;
    public final ConfidenceConnectionLock lock;

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return ConfidenceConnectionLock.releaseDelegateOnComplete(this.lock, (Throwable) obj);
            // Any selector other than 0 takes the self-release path.
            default:
                return ConfidenceConnectionLock.releaseSelfOnComplete(this.lock, (Throwable) obj);
        }
    }

    public ConnectionLockErrorHandler(ConfidenceConnectionLock confidenceConnectionLock, int switchingField) {
        this.switching_field = switchingField;
        this.lock = confidenceConnectionLock;
    }
}
