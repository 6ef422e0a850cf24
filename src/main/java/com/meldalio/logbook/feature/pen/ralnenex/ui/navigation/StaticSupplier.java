/*
 * Calls one of seven static no-argument lambda methods chosen by id alone, spread across the
 * connection, change insulin brand and sync coordinators. No coordinator or other state is
 * captured, so two instances with the same id behave the same. Ids 0 to 5 each map to one method,
 * and any other id runs RalneNexSyncCoordinator.goToSupport$lambda$27.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import kotlin.jvm.functions.Function0;

public final class StaticSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final int classId;

    /**
     * Any int is accepted; ids outside 0 to 5 all take the default branch.
     */
    public StaticSupplier(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return RalneNexConnectionCoordinator$goToDeviceOverview$1.goToDeviceOverview$lambda$3();
            // Ids 1 and 3 both reach a showTroubleshootFromConnection method, but on different
            // coordinator classes.
            case 1:
                return RalneNexChangeInsulinBrandCoordinator.showTroubleshootFromConnection$lambda$4();
            case 2:
                // Ids 2, 4 and 6 reach support methods on three different coordinator classes.
                return RalneNexChangeInsulinBrandCoordinator.goToSupportFromConnection$lambda$6();
            case 3:
                return RalneNexConnectionCoordinator.showTroubleshootFromConnection$lambda$72();
            case 4:
                return RalneNexConnectionCoordinator.goToSupport$lambda$64();
            case 5:
                return RalneNexSyncCoordinator.showTroubleshootFromMain$lambda$22();
            default:
                return RalneNexSyncCoordinator.goToSupport$lambda$27();
        }
    }
}
