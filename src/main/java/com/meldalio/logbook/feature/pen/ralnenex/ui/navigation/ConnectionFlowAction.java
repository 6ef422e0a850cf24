package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.location.FutureLocation;
import cv.a_2;
import cv.l_2;

/**
 * Passes a captured supplier and the FutureLocation given to invoke into an airshot lambda.
 */
public final class ConnectionFlowAction implements l_2 {
    public final a_2 supplier;
    // Selects which lambda body this instance runs
    public final int classId;

    public ConnectionFlowAction(int i, a_2 function0) {
        this.classId = i;
        this.supplier = function0;
    }

    @Override // cv.l_2
    public final Object invoke(Object obj) {
        int i = this.classId;
        a_2 function0 = this.supplier;
        FutureLocation futureLocation = (FutureLocation) obj;
        // Id 0 runs showAirshotBeforeOnboarding's lambda and any other id runs
        // showAirshotCallback's. obj must be a FutureLocation.
        switch (i) {
            case 0:
                return RalneNexConnectionCoordinator.showAirshotBeforeOnboarding$lambda$18(function0, futureLocation);
            default:
                return RalneNexConnectionCoordinator.showAirshotCallback$lambda$4(function0, futureLocation);
        }
    }
}
