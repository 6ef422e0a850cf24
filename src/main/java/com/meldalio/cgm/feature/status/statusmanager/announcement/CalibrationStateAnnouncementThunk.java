/*
 * Holds a coroutine scope, a calibration-state handler and an integer kind, and on invoke passes
 * scope then handler to one of the handler's static cancel-permanently lambda bodies, returning
 * that body's result as Object. The lambda numbers do not follow kind: 0 runs lambda$7, 1 runs
 * lambda$6, 2 runs lambda$4 and any other kind runs lambda$5.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

// Runs one of the handler's cancel lambdas, chosen by kind.
public final class CalibrationStateAnnouncementThunk
implements Function0<Object> {
    public final CoroutineScope scope;
    public final CalibrationStateAnnouncementHandler handler;
    public final int kind;

    public CalibrationStateAnnouncementThunk(CoroutineScope scope, CalibrationStateAnnouncementHandler calibrationStateAnnouncementHandler, int n) {
        this.kind = n;
        this.scope = scope;
        this.handler = calibrationStateAnnouncementHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Taken for any kind except 0, 1 and 2, for example 3 or -1.
            default: {
                Object object = CalibrationStateAnnouncementHandler.cancelFinalCalibrationRecommendedPermanently$lambda$5(this.scope, this.handler);
                return object;
            }
            case 2: {
                Object object = CalibrationStateAnnouncementHandler.cancelFinalCalibrationAvailableAtPermanently$lambda$4(this.scope, this.handler);
                return object;
            }
            case 1: {
                Object object = CalibrationStateAnnouncementHandler.cancelCalibrationRequiredPermanently$lambda$6(this.scope, this.handler);
                return object;
            }
            // Kind 0 has no body here, so it leaves the switch and runs the call below.
            case 0: 
        }
        Object object = CalibrationStateAnnouncementHandler.cancelCalibrationAvailableAtPermanently$lambda$7(this.scope, this.handler);
        return object;
    }
}
