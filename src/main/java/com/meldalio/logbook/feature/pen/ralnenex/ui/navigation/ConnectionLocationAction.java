/*
 * Receives a FutureLocation and passes the captured Animation, the coordinator and that location
 * to one of two static lambda methods on RalneNexConnectionCoordinator: id 0 runs
 * showBolusCalculatorDisabled$lambda$48 and every other id runs
 * showPharmacovigilanceInfoForward$lambda$52.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.Animation;
import com.meldalio.architecture.navigation.location.FutureLocation;
import kotlin.jvm.functions.Function1;

public final class ConnectionLocationAction implements Function1 {
    // Selects which lambda body this instance runs
    public final int classId;
    /**
     * Forwarded unchanged as the first argument of both targets.
     */
    public final Animation animation;
    public final RalneNexConnectionCoordinator coordinator;

    public ConnectionLocationAction(Animation animation, RalneNexConnectionCoordinator ralneNexConnectionCoordinator, int i) {
        this.classId = i;
        this.animation = animation;
        this.coordinator = ralneNexConnectionCoordinator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches cast the input to FutureLocation, so a value of another type throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return RalneNexConnectionCoordinator.showBolusCalculatorDisabled$lambda$48(this.animation, this.coordinator, (FutureLocation) obj);
            default:
                return RalneNexConnectionCoordinator.showPharmacovigilanceInfoForward$lambda$52(this.animation, this.coordinator, (FutureLocation) obj);
        }
    }
}
