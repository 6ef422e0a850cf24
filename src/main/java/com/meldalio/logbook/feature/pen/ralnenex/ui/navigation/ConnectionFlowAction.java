/*
 * Receives a FutureLocation and passes it, together with a Function0 captured at construction, to
 * one of two static lambda methods on RalneNexConnectionCoordinator: id 0 runs
 * showAirshotBeforeOnboarding$lambda$18 and every other id runs showAirshotCallback$lambda$4.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.location.FutureLocation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectionFlowAction implements Function1 {
    public final Function0 supplier;
    // Selects which lambda body this instance runs
    public final int classId;

    /**
     * Takes the id first and the Function0 second, the reverse of most sibling classes.
     */
    public ConnectionFlowAction(int i, Function0 function0) {
        this.classId = i;
        this.supplier = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Function0 function0 = this.supplier;
        // The cast happens before the switch, so an input of the wrong type fails whatever the id.
        FutureLocation futureLocation = (FutureLocation) obj;
        switch (i) {
            case 0:
                return RalneNexConnectionCoordinator.showAirshotBeforeOnboarding$lambda$18(function0, futureLocation);
            default:
                return RalneNexConnectionCoordinator.showAirshotCallback$lambda$4(function0, futureLocation);
        }
    }
}
