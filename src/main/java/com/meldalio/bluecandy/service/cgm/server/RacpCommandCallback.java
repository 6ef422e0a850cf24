/*
 * Binds a ContinuousGlucoseMonitoringServerApplication and an h0_2 handler into a Function1 that
 * forwards its argument to one of two static request handlers. Both branches pass the same handler
 * captured at construction. The index decides whether the argument is treated as a RacpValue (0)
 * or as a Command (any other value).
 */
package com.meldalio.bluecandy.service.cgm.server;

import com.meldalio.bluecandy.converter.racp.RacpValue;
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command;

import kotlin.jvm.functions.Function1;

import jy.h0_2;

/**
 * Passes a RACP request or an ops control point command to the server application,
 * selected by the index given at construction.
 */
public final class RacpCommandCallback implements Function1 {
    public final ContinuousGlucoseMonitoringServerApplication application;
    public final int kind;
    /**
     * Set once in the constructor and passed unchanged to whichever handler invoke selects.
     */
    public final h0_2 handler;

    public RacpCommandCallback(ContinuousGlucoseMonitoringServerApplication continuousGlucoseMonitoringServerApplication, h0_2 racpHandler, int i) {
        this.kind = i;
        this.application = continuousGlucoseMonitoringServerApplication;
        this.handler = racpHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                h0_2 racpHandler = this.handler;
                return ContinuousGlucoseMonitoringServerApplication.handleRacpRequest(this.application, racpHandler, (RacpValue) obj);
            }
            // Any index other than 0 casts the argument to Command, so a RacpValue sent to such an
            // instance throws ClassCastException.
            default: {
                h0_2 racpHandler = this.handler;
                return ContinuousGlucoseMonitoringServerApplication.handleCommand(this.application, racpHandler, (Command) obj);
            }
        }
    }
}
