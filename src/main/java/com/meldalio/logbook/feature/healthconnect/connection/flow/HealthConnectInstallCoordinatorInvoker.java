/*
 * Wraps the install coordinator's two static actions as one Kotlin Function0. Index 0 runs
 * goToPlayStore and any other index runs invokeSdkAvailableIfReady. Each is given the stored
 * coordinator, and invoke() returns that method's result.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the install coordinator's callbacks, selected by index.
public final class HealthConnectInstallCoordinatorInvoker implements Function0 {
    public final int index;
    public final HealthConnectInstallCoordinator coordinator;

    public HealthConnectInstallCoordinatorInvoker(HealthConnectInstallCoordinator healthConnectInstallCoordinator, int index) {
        this.index = index;
        this.coordinator = healthConnectInstallCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        HealthConnectInstallCoordinator healthConnectInstallCoordinator = this.coordinator;
        switch (i) {
            case 0:
                return HealthConnectInstallCoordinator.goToPlayStore(healthConnectInstallCoordinator);
            // Also catches negative or out-of-range indexes, so an unexpected index triggers
            // invokeSdkAvailableIfReady rather than an error.
            default:
                return HealthConnectInstallCoordinator.invokeSdkAvailableIfReady(healthConnectInstallCoordinator);
        }
    }
}
