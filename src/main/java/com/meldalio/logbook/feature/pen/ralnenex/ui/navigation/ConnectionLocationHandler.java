/*
 * Receives one value and passes the coordinator, the Parameters and the cast input to one of five
 * static lambda methods on RalneNexConnectionCoordinator. The input type depends on the id:
 * FutureLocation for 0 and 1, DeviceId for 2 and 3, and DeviceModelOption for every other id. The
 * Parameters are fixed at construction and shared by every call on the instance.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOption;
import com.meldalio.logbook.common.device.api.DeviceId;
import kotlin.jvm.functions.Function1;

public final class ConnectionLocationHandler implements Function1 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final RalneNexConnectionCoordinator coordinator;
    public final RalneNexConnectionCoordinator.Parameters parameters;

    /**
     * No range check; ids outside 0 to 3 take the DeviceModelOption branch.
     */
    public ConnectionLocationHandler(RalneNexConnectionCoordinator ralneNexConnectionCoordinator, RalneNexConnectionCoordinator.Parameters parameters, int i) {
        this.classId = i;
        this.coordinator = ralneNexConnectionCoordinator;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return RalneNexConnectionCoordinator.showDeviceModelSelectionFromImportantInfo$lambda$29(this.coordinator, this.parameters, (FutureLocation) obj);
            case 1:
                return RalneNexConnectionCoordinator.showAlwaysReviewFromConnection$lambda$23(this.coordinator, this.parameters, (FutureLocation) obj);
            case 2:
                // Ids 2 and 3 both expect a DeviceId but reach different methods, so they cannot
                // be swapped.
                return RalneNexConnectionCoordinator.selectInsulinBrandForDevice$lambda$17(this.coordinator, this.parameters, (DeviceId) obj);
            case 3:
                return RalneNexConnectionCoordinator.selectInsulinBrandFromTroubleshoot$lambda$18(this.coordinator, this.parameters, (DeviceId) obj);
            // Id 4 and every other value outside 0 to 3 land here.
            default:
                return RalneNexConnectionCoordinator.showConnectionViewWithModel$lambda$27(this.coordinator, this.parameters, (DeviceModelOption) obj);
        }
    }
}
