/*
 * Holds a coroutine scope, a glucose-alarms handler and an integer kind, and on invoke passes
 * scope then handler to one of three alarm cancel-action lambda bodies, returning that body's
 * result as Object. Kind 0 runs the very-low body, kind 1 the low body, and any other kind the
 * high body.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

// Runs one of the handler's alarm cancel lambdas, chosen by kind.
public final class GlucoseAlarmsAnnouncementThunk
implements Function0<Object> {
    public final CoroutineScope scope;
    public final GlucoseAlarmsAnnouncementHandler handler;
    public final int kind;

    public GlucoseAlarmsAnnouncementThunk(CoroutineScope scope, GlucoseAlarmsAnnouncementHandler glucoseAlarmsAnnouncementHandler, int n) {
        this.kind = n;
        this.scope = scope;
        this.handler = glucoseAlarmsAnnouncementHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                Object object = GlucoseAlarmsAnnouncementHandler.highAlarmCancelAction$lambda$1(this.scope, this.handler);
                return object;
            }
            case 1: {
                Object object = GlucoseAlarmsAnnouncementHandler.lowAlarmCancelAction$lambda$0(this.scope, this.handler);
                return object;
            }
            // Kind 0 exits the switch with no body and falls to the very-low call after it.
            case 0: 
        }
        Object object = GlucoseAlarmsAnnouncementHandler.veryLowAlarmCancelAction$lambda$2(this.scope, this.handler);
        return object;
    }
}
