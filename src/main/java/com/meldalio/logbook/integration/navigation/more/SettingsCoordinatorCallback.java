/*
 * Wraps SettingsCoordinator's no-argument return and restart actions as Function0 callbacks. The
 * id chosen at construction picks which static action invoke() runs on the stored coordinator, and
 * that action's result is returned.
 */
package com.meldalio.logbook.integration.navigation.more;

import kotlin.jvm.functions.Function0;

public final class SettingsCoordinatorCallback implements Function0 {
    // selects which action invoke() runs
    public final int id;
    public final SettingsCoordinator coordinator;

    public SettingsCoordinatorCallback(SettingsCoordinator settingsCoordinator, int i) {
        this.id = i;
        this.coordinator = settingsCoordinator;
    }

    @Override
    public final Object invoke() {
        SettingsCoordinator settingsCoordinator = this.coordinator;
        switch (this.id) {
            case 0:
                return SettingsCoordinator.backToGeneralSettingsAfterDeleteAccount(settingsCoordinator);
            case 1:
                return SettingsCoordinator.restartAfterDeleteAccount(settingsCoordinator);
            case 2:
                return SettingsCoordinator.backToAccountSettingsAfterManageAccount(settingsCoordinator);
            case 3:
                return SettingsCoordinator.backToAccountSettingsAfterChangePassword(settingsCoordinator);
            // Every id outside 0 to 3, including negative ones, reaches this branch.
            default:
                return SettingsCoordinator.backToGeneralSettingsAfterAccuChekDeleteAccount(settingsCoordinator);
        }
    }
}
