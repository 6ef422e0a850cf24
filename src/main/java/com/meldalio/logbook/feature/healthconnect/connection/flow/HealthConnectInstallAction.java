/*
 * Exposes a HealthConnectInstallCoordinator as a no-argument Function0 that either starts or
 * cancels the Health Connect installation. The choice comes from the index stored at construction,
 * and invoke returns the coordinator's result.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow;

import kotlin.jvm.functions.Function0;

// Shared lambda class; switching_field selects which coordinator callback runs.
public final class HealthConnectInstallAction implements Function0 {
    public final int switching_field;
    public final HealthConnectInstallCoordinator coordinator;

    public HealthConnectInstallAction(HealthConnectInstallCoordinator healthConnectInstallCoordinator, int i) {
        this.switching_field = i;
        this.coordinator = healthConnectInstallCoordinator;
    }

    @Override
    public final Object invoke() {
        // Only 0 starts the install, and any other index cancels it.
        switch (this.switching_field) {
            case 0:
                return HealthConnectInstallCoordinator.startInstall(this.coordinator);
            default:
                return HealthConnectInstallCoordinator.cancelInstall(this.coordinator);
        }
    }
}
