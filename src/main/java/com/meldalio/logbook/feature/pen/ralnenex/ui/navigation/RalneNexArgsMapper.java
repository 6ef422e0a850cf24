package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex;
import kotlin.jvm.functions.Function1;

public final class RalneNexArgsMapper implements Function1 {
    // Selects which lambda body this instance runs
    public final int classId;

    public RalneNexArgsMapper(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a RalneNex. Every other id expects a String and runs a
        // RalneNexSyncDestinationArgs lambda: 1 for the error screen name, the rest for the plain
        // screen name.
        switch (this.classId) {
            case 0:
                return RalneNexConnectionCoordinator$goToDeviceOverview$1$deviceOverviewFlowRes$1.goToDeviceOverview$lambda$75$lambda$74$lambda$73((RalneNex) obj);
            case 1:
                return RalneNexSyncCoordinator.RalneNexSyncDestinationArgs.getIgnoreErrorScreenName$lambda$3((String) obj);
            default:
                return RalneNexSyncCoordinator.RalneNexSyncDestinationArgs.getIgnoreScreenName$lambda$1((String) obj);
        }
    }
}
