/*
 * Turns each no-argument navigation action of MoreBottomNavigationRootCoordinator into a
 * Function0, so it can be passed around as a plain callback. One class serves every action: the
 * int id picks which static method invoke() calls on the stored coordinator, and that method's
 * return value passes straight back. The instance keeps no state beyond the pair set in the
 * constructor. A callback can therefore be invoked repeatedly, and each call repeats the same
 * action.
 */
package com.meldalio.logbook.integration.navigation.more;

import kotlin.jvm.functions.Function0;

public final class MoreBottomNavigationRootCoordinatorCallback implements Function0 {
    // selects which action invoke() runs
    public final int id;
    /**
     * Passed as the only argument to whichever static action the id selects. It is not
     * null-checked here.
     */
    public final MoreBottomNavigationRootCoordinator coordinator;

    /**
     * Takes the coordinator first and the id second, the same order as the other
     * single-coordinator callbacks in this package.
     */
    public MoreBottomNavigationRootCoordinatorCallback(MoreBottomNavigationRootCoordinator moreBottomNavigationRootCoordinator, int i) {
        this.id = i;
        this.coordinator = moreBottomNavigationRootCoordinator;
    }

    @Override
    public final Object invoke() {
        MoreBottomNavigationRootCoordinator moreBottomNavigationRootCoordinator = this.coordinator;
        // Ids 0 to 20 each map to their own action. The default covers every other value, so 21,
        // and also an id such as 42 or -1, runs regulatoryListBackToSettings rather than failing.
        switch (this.id) {
            case 0:
                // The id is read on every invoke. Renumbering a case changes what every callback
                // already built with that id does, and so does inserting a case before the
                // default.
                return MoreBottomNavigationRootCoordinator.statisticsBackToMore(moreBottomNavigationRootCoordinator);
            case 1:
                return MoreBottomNavigationRootCoordinator.settingsBackToMore(moreBottomNavigationRootCoordinator);
            case 2:
                return MoreBottomNavigationRootCoordinator.settingsWriteSupport(moreBottomNavigationRootCoordinator);
            case 3:
                return MoreBottomNavigationRootCoordinator.consentManagementBackToSettings(moreBottomNavigationRootCoordinator);
            case 4:
                return MoreBottomNavigationRootCoordinator.dataSharingBackToMore(moreBottomNavigationRootCoordinator);
            case 5:
                return MoreBottomNavigationRootCoordinator.statusScreenBackToMore(moreBottomNavigationRootCoordinator);
            case 6:
                return MoreBottomNavigationRootCoordinator.statusScreenSettingsBack(moreBottomNavigationRootCoordinator);
            case 7:
                return MoreBottomNavigationRootCoordinator.cgmSettingsBackToMore(moreBottomNavigationRootCoordinator);
            case 8:
                return MoreBottomNavigationRootCoordinator.cgmSettingsSynced(moreBottomNavigationRootCoordinator);
            case 9:
                return MoreBottomNavigationRootCoordinator.statisticsReturnToMore(moreBottomNavigationRootCoordinator);
            case 10:
                return MoreBottomNavigationRootCoordinator.remotePatientMonitoringOnBack(moreBottomNavigationRootCoordinator);
            case 11:
                return MoreBottomNavigationRootCoordinator.remotePatientMonitoringBackToMore(moreBottomNavigationRootCoordinator);
            case 12:
                return MoreBottomNavigationRootCoordinator.manualsBackToMore(moreBottomNavigationRootCoordinator);
            case 13:
                return MoreBottomNavigationRootCoordinator.supportBackToMoreFromSettings(moreBottomNavigationRootCoordinator);
            case 14:
                return MoreBottomNavigationRootCoordinator.supportBackToMore(moreBottomNavigationRootCoordinator);
            case 15:
                return MoreBottomNavigationRootCoordinator.manageAccuChekConsentBack(moreBottomNavigationRootCoordinator);
            case 16:
                return MoreBottomNavigationRootCoordinator.bolusCalculatorSettingsBackToMore(moreBottomNavigationRootCoordinator);
            case 17:
                return MoreBottomNavigationRootCoordinator.regulatoryDetailBackToMore(moreBottomNavigationRootCoordinator);
            case 18:
                return MoreBottomNavigationRootCoordinator.regulatoryListBack(moreBottomNavigationRootCoordinator);
            case 19:
                return MoreBottomNavigationRootCoordinator.challengesBackToMore(moreBottomNavigationRootCoordinator);
            case 20:
                return MoreBottomNavigationRootCoordinator.challengesProRequested(moreBottomNavigationRootCoordinator);
            default:
                return MoreBottomNavigationRootCoordinator.regulatoryListBackToSettings(moreBottomNavigationRootCoordinator);
        }
    }
}
