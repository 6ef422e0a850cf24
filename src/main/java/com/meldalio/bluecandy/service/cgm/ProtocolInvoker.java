/*
 * Adapts one of three static operations of ContinuousGlucoseMonitoringProtocol into a no-argument
 * Function0. The chosen call can then be handed around and run later with the protocol instance
 * and coroutine scope captured at construction.
 */
package com.meldalio.bluecandy.service.cgm;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of the protocol's operations, selected by the index given at construction.
 */
public final class ProtocolInvoker implements Function0 {
    public final CoroutineScope operation;
    public final int protocol;
    public final ContinuousGlucoseMonitoringProtocol self;

    public ProtocolInvoker(ContinuousGlucoseMonitoringProtocol continuousGlucoseMonitoringProtocol, CoroutineScope coroutineScope, int i) {
        this.protocol = i;
        this.self = continuousGlucoseMonitoringProtocol;
        this.operation = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // The index is fixed at construction, so each instance always makes the same call. 0 and 1
        // pick their own operation, and any other value, negatives included, falls to the default.
        switch (this.protocol) {
            case 0:
                return ContinuousGlucoseMonitoringProtocol.createOperationValue(this.self, this.operation);
            case 1:
                return ContinuousGlucoseMonitoringProtocol.createOperationState(this.self, this.operation);
            default:
                return ContinuousGlucoseMonitoringProtocol.createOperationResult(this.self, this.operation);
        }
    }
}
