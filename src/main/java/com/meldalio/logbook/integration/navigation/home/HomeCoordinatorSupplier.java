/*
 * Adapts zero-argument home-coordinator navigation calls to Function0. switchingField picks the
 * call each time invoke runs, and invoke returns whatever the chosen coordinator method returns.
 */
package com.meldalio.logbook.integration.navigation.home;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callbacks on the home coordinator. 0 opens DmiOnboarding, 1 ImprovementConsent, 2
 * Search and 3 RalneNexSyncHelp.
 */
public final class HomeCoordinatorSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int switchingField;
    public final HomeBottomNavigationRootCoordinator coordinator;

    /**
     * The index is fixed at construction, so a given instance runs the same call on every invoke.
     */
    public HomeCoordinatorSupplier(HomeBottomNavigationRootCoordinator homeBottomNavigationRootCoordinator, int index) {
        this.switchingField = index;
        this.coordinator = homeBottomNavigationRootCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return HomeBottomNavigationRootCoordinator.openDmiOnboarding(this.coordinator);
            case 1:
                return HomeBottomNavigationRootCoordinator.openImprovementConsent(this.coordinator);
            case 2:
                return HomeBottomNavigationRootCoordinator.openSearch(this.coordinator);
            case 3:
                return HomeBottomNavigationRootCoordinator.openRalneNexSyncHelp(this.coordinator);
            // Any index outside 0 to 3, negative ones included, lands here and opens
            // AllowLocationAccess, so invoke never throws for an unexpected index.
            default:
                return HomeBottomNavigationRootCoordinator.openAllowLocationAccess(this.coordinator);
        }
    }
}
