/*
 * Routes incoming RACP values or ops control point commands to static handlers on
 * ContinuousGlucoseMonitoringServerApplication. It passes along the application and a
 * callbackState captured at construction. Index 0 handles a RacpValue; any other index handles a
 * Command.
 */
package com.meldalio.bluecandy.service.cgm.server;

import kotlin.jvm.functions.Function1;

import com.meldalio.bluecandy.converter.racp.RacpValue;
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command;

import hy.i0_2;

public final class RacpCommandHandler implements Function1 {
    public final ContinuousGlucoseMonitoringServerApplication application;
    /**
     * Both handlers receive this same reference, so every instance built with one callbackState
     * object works against that shared object.
     */
    public final i0_2 callbackState;
    public final int index;

    public RacpCommandHandler(ContinuousGlucoseMonitoringServerApplication continuousGlucoseMonitoringServerApplication, i0_2 callbackState, int i) {
        this.index = i;
        this.application = continuousGlucoseMonitoringServerApplication;
        this.callbackState = callbackState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return ContinuousGlucoseMonitoringServerApplication.handleRacpValue(this.application, this.callbackState, (RacpValue) obj);
            default:
                return ContinuousGlucoseMonitoringServerApplication.handleCommand(this.application, this.callbackState, (Command) obj);
        }
    }
}
