/*
 * Defers a call into RalneNexSyncCoordinator, passing the captured coordinator to one of seventeen
 * static lambda methods: ids 0 to 15 each map to one, and every other id runs
 * returnToTroubleshootAfterFailedConnection$lambda$26. SyncNestedSupplier ids 0 and 1 cast their
 * wrapped Function0 to this class, so instances also reach the sync coordinator's _init_ lambdas
 * through it. Several method names appear under two ids with different lambda numbers, so each id
 * must be kept with its exact target.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class SyncCoordinatorSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final int classId;
    public final RalneNexSyncCoordinator coordinator;

    /**
     * No range check; every id outside 0 to 15 takes the default branch.
     */
    public SyncCoordinatorSupplier(RalneNexSyncCoordinator ralneNexSyncCoordinator, int i) {
        this.classId = i;
        this.coordinator = ralneNexSyncCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RalneNexSyncCoordinator ralneNexSyncCoordinator = this.coordinator;
        switch (this.classId) {
            case 0:
                // Ids 0 and 10 reach two showConnectionViewFromError methods ($lambda$11 and
                // $lambda$12).
                return RalneNexSyncCoordinator.showConnectionViewFromError$lambda$11(ralneNexSyncCoordinator);
            case 1:
                // Ids 1 and 12 reach two goToSupport methods; a third, no-argument
                // goToSupport$lambda$27 is reached through StaticSupplier's default branch.
                return RalneNexSyncCoordinator.goToSupport$lambda$29(ralneNexSyncCoordinator);
            case 2:
                // Ids 2 and 13 reach two enableNfcFromTroubleshoot methods ($lambda$18 and
                // $lambda$15).
                return RalneNexSyncCoordinator.enableNfcFromTroubleshoot$lambda$18(ralneNexSyncCoordinator);
            case 3:
                return RalneNexSyncCoordinator.finishFromConnection$lambda$31(ralneNexSyncCoordinator);
            case 4:
                return RalneNexSyncCoordinator.dismissConnectionView$lambda$28(ralneNexSyncCoordinator);
            case 5:
                // Takes the coordinator; a no-argument showTroubleshootFromMain$lambda$22 is
                // reached through StaticSupplier id 5.
                return RalneNexSyncCoordinator.showTroubleshootFromMain$lambda$21(ralneNexSyncCoordinator);
            case 6:
                return RalneNexSyncCoordinator.returnToConnectionView$lambda$24(ralneNexSyncCoordinator);
            case 7:
                return RalneNexSyncCoordinator.enableNfcFromConnection$lambda$17(ralneNexSyncCoordinator);
            case 8:
                // Ids 8 and 9 reach two goBackToDeviceOverview methods ($lambda$3 and $lambda$2).
                return RalneNexSyncCoordinator.goBackToDeviceOverview$lambda$3(ralneNexSyncCoordinator);
            case 9:
                return RalneNexSyncCoordinator.goBackToDeviceOverview$lambda$2(ralneNexSyncCoordinator);
            case 10:
                return RalneNexSyncCoordinator.showConnectionViewFromError$lambda$12(ralneNexSyncCoordinator);
            case 11:
                // Ids 11 and 14 reach two showConnectionViewForward methods ($lambda$6 and
                // $lambda$5).
                return RalneNexSyncCoordinator.showConnectionViewForward$lambda$6(ralneNexSyncCoordinator);
            case 12:
                return RalneNexSyncCoordinator.goToSupport$lambda$33(ralneNexSyncCoordinator);
            case 13:
                return RalneNexSyncCoordinator.enableNfcFromTroubleshoot$lambda$15(ralneNexSyncCoordinator);
            case 14:
                return RalneNexSyncCoordinator.showConnectionViewForward$lambda$5(ralneNexSyncCoordinator);
            case 15:
                return RalneNexSyncCoordinator.returnToTroubleshootAfterFailedConnection$lambda$25(ralneNexSyncCoordinator);
            // Id 16 and every value outside 0 to 15 land here, pairing with id 15 as the two
            // returnToTroubleshootAfterFailedConnection methods.
            default:
                return RalneNexSyncCoordinator.returnToTroubleshootAfterFailedConnection$lambda$26(ralneNexSyncCoordinator);
        }
    }
}
