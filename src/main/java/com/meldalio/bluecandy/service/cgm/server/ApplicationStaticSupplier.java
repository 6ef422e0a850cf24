/*
 * Exposes three providers of a bound ContinuousGlucoseMonitoringServerApplication as no-argument
 * Kotlin functions. Each invoke calls the selected provider again instead of keeping a result from
 * construction.
 */
package com.meldalio.bluecandy.service.cgm.server;

import kotlin.jvm.functions.Function0;

public final class ApplicationStaticSupplier implements Function0 {
    public final ContinuousGlucoseMonitoringServerApplication application;
    public final int index;

    public ApplicationStaticSupplier(ContinuousGlucoseMonitoringServerApplication continuousGlucoseMonitoringServerApplication, int i) {
        this.index = i;
        this.application = continuousGlucoseMonitoringServerApplication;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 provides the status and 1 the session start time. Any other value, negative ones
        // included, provides the session run time.
        int i = this.index;
        ContinuousGlucoseMonitoringServerApplication continuousGlucoseMonitoringServerApplication = this.application;
        switch (i) {
            case 0:
                return ContinuousGlucoseMonitoringServerApplication.provideStatus(continuousGlucoseMonitoringServerApplication);
            case 1:
                return ContinuousGlucoseMonitoringServerApplication.provideSessionStartTime(continuousGlucoseMonitoringServerApplication);
            default:
                return ContinuousGlucoseMonitoringServerApplication.provideSessionRunTime(continuousGlucoseMonitoringServerApplication);
        }
    }
}
