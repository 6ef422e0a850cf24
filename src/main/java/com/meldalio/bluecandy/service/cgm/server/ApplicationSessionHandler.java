/*
 * Adapts two session handlers of a ContinuousGlucoseMonitoringServerApplication to a one-argument
 * Kotlin function. The application is bound at construction, so the caller supplies only the event
 * value. Index 0 expects a Boolean session state; any other index expects a CgmSessionStartTime.
 */
package com.meldalio.bluecandy.service.cgm.server;

import kotlin.jvm.functions.Function1;

import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime;

public final class ApplicationSessionHandler implements Function1 {
    public final ContinuousGlucoseMonitoringServerApplication application;
    public final int index;

    public ApplicationSessionHandler(ContinuousGlucoseMonitoringServerApplication continuousGlucoseMonitoringServerApplication, int i) {
        this.index = i;
        this.application = continuousGlucoseMonitoringServerApplication;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Because the value is unboxed with booleanValue, a null argument at index 0 throws
        // NullPointerException before the handler runs.
        switch (this.index) {
            case 0:
                return ContinuousGlucoseMonitoringServerApplication.handleSessionState(this.application, ((Boolean) obj).booleanValue());
            default:
                return ContinuousGlucoseMonitoringServerApplication.handleSessionStartTime(this.application, (CgmSessionStartTime) obj);
        }
    }
}
