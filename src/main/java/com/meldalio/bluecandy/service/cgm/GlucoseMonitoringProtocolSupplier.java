/*
 * Binds a protocol instance and a coroutine scope into a no-argument Kotlin function, so that
 * whoever calls invoke can create one protocol component from them. Index 0 builds the ops control
 * point client, 1 the RACP client, and any other value the measurement flow, each from the same
 * stored protocol and scope.
 */
package com.meldalio.bluecandy.service.cgm;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class GlucoseMonitoringProtocolSupplier implements Function0 {
    public final CoroutineScope context;
    public final int index;
    public final ContinuousGlucoseMonitoringProtocol protocol;

    public GlucoseMonitoringProtocolSupplier(ContinuousGlucoseMonitoringProtocol continuousGlucoseMonitoringProtocol, CoroutineScope scope, int i) {
        this.index = i;
        this.protocol = continuousGlucoseMonitoringProtocol;
        this.context = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch passes both stored fields to a static factory, so each invoke creates the
        // component again rather than reusing a stored result.
        switch (this.index) {
            case 0:
                return ContinuousGlucoseMonitoringProtocol.createOpsControlPointClient(this.protocol, this.context);
            case 1:
                return ContinuousGlucoseMonitoringProtocol.createRacpClient(this.protocol, this.context);
            default:
                return ContinuousGlucoseMonitoringProtocol.createMeasurementFlow(this.protocol, this.context);
        }
    }
}
