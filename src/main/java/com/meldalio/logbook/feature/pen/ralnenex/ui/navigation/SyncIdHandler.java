/*
 * Receives one value and passes it with the captured RalneNexSyncCoordinator to one of three
 * static lambda methods. Ids 0 and 1 cast the input to DeviceId, and every other id casts it to
 * FutureLocation and runs goToConnection$lambda$4, so a caller must match the input type to the
 * id.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.common.device.api.DeviceId;
import kotlin.jvm.functions.Function1;

public final class SyncIdHandler implements Function1 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final RalneNexSyncCoordinator coordinator;

    /**
     * No range check; ids outside 0 and 1 take the FutureLocation branch.
     */
    public SyncIdHandler(RalneNexSyncCoordinator ralneNexSyncCoordinator, int i) {
        this.classId = i;
        this.coordinator = ralneNexSyncCoordinator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RalneNexSyncCoordinator ralneNexSyncCoordinator = this.coordinator;
        switch (this.classId) {
            case 0:
                return RalneNexSyncCoordinator.forwardOnDevice$lambda$20(ralneNexSyncCoordinator, (DeviceId) obj);
            // Takes a DeviceId, unlike the showConnectionViewForward methods reached with no input
            // through SyncCoordinatorSupplier ids 11 and 14.
            case 1:
                return RalneNexSyncCoordinator.showConnectionViewForward$lambda$8(ralneNexSyncCoordinator, (DeviceId) obj);
            // Id 2 and every other value outside 0 and 1 land here.
            default:
                return RalneNexSyncCoordinator.goToConnection$lambda$4(ralneNexSyncCoordinator, (FutureLocation) obj);
        }
    }
}
