/*
 * Adapts two setters of ContinuousGlucoseMonitoringServerApplication into a Function1 bound to one
 * application instance. The constructor index chooses which setter invoke calls, and the argument
 * supplies the new value.
 */
package com.meldalio.bluecandy.service.cgm.server;

import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a value to the server application, selected by the index given at construction.
 */
public final class ApplicationCallback implements Function1 {
    public final ContinuousGlucoseMonitoringServerApplication application;
    public final int kind;

    public ApplicationCallback(ContinuousGlucoseMonitoringServerApplication continuousGlucoseMonitoringServerApplication, int i) {
        this.kind = i;
        this.application = continuousGlucoseMonitoringServerApplication;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is unboxed from Boolean, so a null argument throws
                // NullPointerException and a non-Boolean one throws ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return ContinuousGlucoseMonitoringServerApplication.setSkipRegularEmission(this.application, booleanValue);
            // Any index other than 0, negatives included, applies a CgmSessionStartTime.
            default:
                return ContinuousGlucoseMonitoringServerApplication.applySessionStartTime(this.application, (CgmSessionStartTime) obj);
        }
    }
}
