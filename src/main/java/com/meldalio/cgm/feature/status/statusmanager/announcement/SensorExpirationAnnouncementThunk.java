/*
 * Holds a coroutine scope, a sensor-expiration handler and an integer kind, and on invoke passes
 * scope then handler to one of two cancel-permanently lambda bodies, returning that body's result
 * as Object.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

// Runs one of the handler's cancel lambdas, chosen by kind.
public final class SensorExpirationAnnouncementThunk
implements Function0<Object> {
    public final CoroutineScope scope;
    public final SensorExpirationAnnouncementHandler handler;
    public final int kind;

    public SensorExpirationAnnouncementThunk(CoroutineScope scope, SensorExpirationAnnouncementHandler sensorExpirationAnnouncementHandler, int n) {
        this.kind = n;
        this.scope = scope;
        this.handler = sensorExpirationAnnouncementHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Every kind except 0 runs the alternate body, so an unexpected kind such as 5 picks
            // it instead of failing.
            default: {
                Object object = SensorExpirationAnnouncementHandler.launchCancelPermanentlyAlt$lambda$1(this.scope, this.handler);
                return object;
            }
            case 0: 
        }
        Object object = SensorExpirationAnnouncementHandler.launchCancelPermanently$lambda$0(this.scope, this.handler);
        return object;
    }
}
