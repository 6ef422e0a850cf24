/*
 * Defers a call into the connection coordinator until invoked, passing the captured
 * RalneNexConnectionCoordinator to one of twelve static lambda methods. Ids 0 and 1 reach methods
 * on RalneNexConnectionCoordinator$goToDeviceOverview$1 and its nested $deviceOverviewFlowRes$1
 * class, ids 2 to 10 reach RalneNexConnectionCoordinator itself, and any other id runs
 * goBackFromBolusCalculatorDisabled$lambda$49. The result is returned unchanged.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class ConnectionCoordinatorSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final RalneNexConnectionCoordinator coordinator;

    /**
     * No range check on the id; values outside 0 to 10 all take the default branch.
     */
    public ConnectionCoordinatorSupplier(RalneNexConnectionCoordinator ralneNexConnectionCoordinator, int i) {
        this.classId = i;
        this.coordinator = ralneNexConnectionCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read once into a local so every branch passes the same reference.
        RalneNexConnectionCoordinator ralneNexConnectionCoordinator = this.coordinator;
        switch (this.classId) {
            // Ids 0 and 1 target nested classes rather than the coordinator class itself, though
            // they still receive the same coordinator.
            case 0:
                return RalneNexConnectionCoordinator$goToDeviceOverview$1.goToDeviceOverview$lambda$2(ralneNexConnectionCoordinator);
            case 1:
                return RalneNexConnectionCoordinator$goToDeviceOverview$1$deviceOverviewFlowRes$1.goToDeviceOverviewForward$lambda$53(ralneNexConnectionCoordinator);
            case 2:
                return RalneNexConnectionCoordinator.finishSuccessView$lambda$43(ralneNexConnectionCoordinator);
            case 3:
                return RalneNexConnectionCoordinator.finishErrorFlowIfNotUsed$lambda$45(ralneNexConnectionCoordinator);
            case 4:
                return RalneNexConnectionCoordinator.goToNewCoordinatorForDeviceOverview$lambda$66(ralneNexConnectionCoordinator);
            case 5:
                return RalneNexConnectionCoordinator.goToEnableNfcFromPharmacovigilance$lambda$50(ralneNexConnectionCoordinator);
            case 6:
                return RalneNexConnectionCoordinator.goBackFromPharmacovigilanceInfo$lambda$51(ralneNexConnectionCoordinator);
            case 7:
                return RalneNexConnectionCoordinator.goBackFromEnableNfc$lambda$44(ralneNexConnectionCoordinator);
            case 8:
                // Ids 8 and 9 both reach pushSupportView, but through different methods
                // ($lambda$11 and $lambda$10), so swapping them changes behaviour.
                return RalneNexConnectionCoordinator.pushSupportView$lambda$11(ralneNexConnectionCoordinator);
            case 9:
                return RalneNexConnectionCoordinator.pushSupportView$lambda$10(ralneNexConnectionCoordinator);
            case 10:
                return RalneNexConnectionCoordinator.showPharmacovigilanceInfo$lambda$54(ralneNexConnectionCoordinator);
            // Id 11 and every other value outside 0 to 10 land here.
            default:
                return RalneNexConnectionCoordinator.goBackFromBolusCalculatorDisabled$lambda$49(ralneNexConnectionCoordinator);
        }
    }
}
