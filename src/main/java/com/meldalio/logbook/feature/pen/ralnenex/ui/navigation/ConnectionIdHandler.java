/*
 * Receives one value, casts it to the type the chosen branch needs and passes it with the captured
 * RalneNexConnectionCoordinator to one of seven static lambda methods. The expected input type
 * depends on the id: DeviceId for 0, Location for 1 and 2, String for 3, 4 and every id above 5 or
 * below 0, and FutureLocation for 5. Id 0 targets the nested $goToDeviceOverview$1 class, the rest
 * the coordinator class. A caller that passes the wrong type gets ClassCastException.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.logbook.common.device.api.DeviceId;
import kotlin.jvm.functions.Function1;

public final class ConnectionIdHandler implements Function1 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final RalneNexConnectionCoordinator coordinator;

    /**
     * No range check; every id outside 0 to 5 takes the default String branch.
     */
    public ConnectionIdHandler(RalneNexConnectionCoordinator ralneNexConnectionCoordinator, int i) {
        this.classId = i;
        this.coordinator = ralneNexConnectionCoordinator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RalneNexConnectionCoordinator ralneNexConnectionCoordinator = this.coordinator;
        switch (this.classId) {
            // The DeviceId goes second here, after the coordinator.
            case 0:
                return RalneNexConnectionCoordinator$goToDeviceOverview$1.goToDeviceSettings$lambda$79$lambda$75(ralneNexConnectionCoordinator, (DeviceId) obj);
            case 1:
                return RalneNexConnectionCoordinator.finishFlowOnFinishState$lambda$2(ralneNexConnectionCoordinator, (Location) obj);
            case 2:
                return RalneNexConnectionCoordinator.finishFlowOnActivationState$lambda$1(ralneNexConnectionCoordinator, (Location) obj);
            case 3:
                return RalneNexConnectionCoordinator.trackConnectionViewScreen$lambda$0(ralneNexConnectionCoordinator, (String) obj);
            case 4:
                return RalneNexConnectionCoordinator.showGenericErrorFromConnection$lambda$48(ralneNexConnectionCoordinator, (String) obj);
            // Unlike the other branches, the input is passed first and the coordinator second.
            case 5:
                return RalneNexConnectionCoordinator.createSuccessArgs$lambda$41((FutureLocation) obj, ralneNexConnectionCoordinator);
            // Id 6 and every other value outside 0 to 5 land here, expecting a String.
            default:
                return RalneNexConnectionCoordinator.trackImportantTherapyScreen$lambda$15(ralneNexConnectionCoordinator, (String) obj);
        }
    }
}
