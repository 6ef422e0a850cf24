/*
 * Holds a calibration-state handler and an integer kind, and on invoke passes the handler to one
 * of two calibrationHandler lambda bodies, returning that body's result as Object.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement;

import kotlin.jvm.functions.Function0;

// Runs one of the handler's lambda bodies, chosen by kind.
public final class CalibrationStateHandlerThunk
implements Function0<Object> {
    public final CalibrationStateAnnouncementHandler handler;
    public final int kind;

    public CalibrationStateHandlerThunk(CalibrationStateAnnouncementHandler calibrationStateAnnouncementHandler, int n) {
        this.kind = n;
        this.handler = calibrationStateAnnouncementHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Any kind other than 0, negative values included, runs lambda$1; only 0 reaches
            // lambda$0 below.
            default: {
                Object v = CalibrationStateAnnouncementHandler.calibrationHandler$lambda$1(this.handler);
                return v;
            }
            case 0: 
        }
        Object v = CalibrationStateAnnouncementHandler.calibrationHandler$lambda$0(this.handler);
        return v;
    }
}
