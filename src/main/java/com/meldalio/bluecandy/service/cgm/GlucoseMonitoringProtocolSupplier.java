package com.meldalio.bluecandy.service.cgm;

import av.NoArgFunction;

import hy.c0_2;

/**
 * Defers building a protocol component until invoked; each call runs the factory again with the
 * same protocol and scope.
 */
public final class GlucoseMonitoringProtocolSupplier implements NoArgFunction {
    public final c0_2 context;
    public final int index;
    public final ContinuousGlucoseMonitoringProtocol protocol;

    public GlucoseMonitoringProtocolSupplier(ContinuousGlucoseMonitoringProtocol continuousGlucoseMonitoringProtocol, c0_2 scope, int i) {
        this.index = i;
        this.protocol = continuousGlucoseMonitoringProtocol;
        this.context = scope;
    }

    @Override // av.NoArgFunction
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ContinuousGlucoseMonitoringProtocol.createOpsControlPointClient(this.protocol, this.context);
            case 1:
                return ContinuousGlucoseMonitoringProtocol.createRacpClient(this.protocol, this.context);
            // Index 2 and every other value build the measurement flow.
            default:
                return ContinuousGlucoseMonitoringProtocol.createMeasurementFlow(this.protocol, this.context);
        }
    }
}
