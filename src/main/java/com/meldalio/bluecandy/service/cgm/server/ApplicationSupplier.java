/*
 * Exposes three getters of ContinuousGlucoseMonitoringServerApplication as a no-argument Function0
 * bound to one application instance. Each call to invoke calls the selected getter again.
 */
package com.meldalio.bluecandy.service.cgm.server;

import kotlin.jvm.functions.Function0;

/**
 * Reads a value from the server application, selected by the index given at construction.
 */
public final class ApplicationSupplier implements Function0 {
    public final ContinuousGlucoseMonitoringServerApplication application;
    public final int kind;

    public ApplicationSupplier(ContinuousGlucoseMonitoringServerApplication continuousGlucoseMonitoringServerApplication, int i) {
        this.kind = i;
        this.application = continuousGlucoseMonitoringServerApplication;
    }

    @Override
    public final Object invoke() {
        // 0 reads the current status and 1 the configured feature. Any other index, negatives
        // included, reads the session start time.
        switch (this.kind) {
            case 0:
                return ContinuousGlucoseMonitoringServerApplication.getCurrentStatus(this.application);
            case 1:
                return ContinuousGlucoseMonitoringServerApplication.getConfiguredFeature(this.application);
            default:
                return ContinuousGlucoseMonitoringServerApplication.getSessionStartTime(this.application);
        }
    }
}
