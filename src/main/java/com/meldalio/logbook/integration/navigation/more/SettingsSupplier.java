/*
 * Exposes a SettingsCoordinator as a no-argument function. Ids 0 to 3 each select their own static
 * SettingsCoordinator method and any other id falls to f, with the method's result returned
 * directly. SettingsNavigationSupplier's default branch passes instances of this class into
 * SettingsCoordinator.e.
 */
package com.meldalio.logbook.integration.navigation.more;

import kotlin.jvm.functions.Function0;

public final class SettingsSupplier implements Function0 {
    public final int classId;
    public final SettingsCoordinator coordinator;

    public SettingsSupplier(SettingsCoordinator settingsCoordinator, int i) {
        this.coordinator = settingsCoordinator;
        this.classId = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.classId;
        SettingsCoordinator settingsCoordinator = this.coordinator;
        switch (i) {
            case 0:
                return SettingsCoordinator.d(settingsCoordinator);
            case 1:
                return SettingsCoordinator.a(settingsCoordinator);
            case 2:
                return SettingsCoordinator.g(settingsCoordinator);
            case 3:
                return SettingsCoordinator.c(settingsCoordinator);
            default:
                return SettingsCoordinator.f(settingsCoordinator);
        }
    }
}
