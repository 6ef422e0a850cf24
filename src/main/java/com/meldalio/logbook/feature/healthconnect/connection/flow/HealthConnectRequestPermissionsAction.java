/*
 * Turns HealthConnectRequestPermissionsCoordinator behaviour into a no-argument Function0 so the
 * permission request step can be driven by plain actions. Indexes 0 to 3 route the request
 * outcomes (granted, denied, partially granted, request failed) to static methods on
 * HealthConnectRequestPermissionsCoordinator$goToRequestPermissions$1. Higher indexes call the
 * coordinator itself to open settings, retry or cancel, and every branch passes the stored
 * coordinator as the argument.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow;

import kotlin.jvm.functions.Function0;

// Shared lambda class; switching_field selects which coordinator callback runs.
public final class HealthConnectRequestPermissionsAction implements Function0 {
    public final int switching_field;
    public final HealthConnectRequestPermissionsCoordinator coordinator;

    public HealthConnectRequestPermissionsAction(HealthConnectRequestPermissionsCoordinator healthConnectRequestPermissionsCoordinator, int i) {
        this.switching_field = i;
        this.coordinator = healthConnectRequestPermissionsCoordinator;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 5 cancels the request.
        switch (this.switching_field) {
            case 0:
                return HealthConnectRequestPermissionsCoordinator$goToRequestPermissions$1.onPermissionsGranted(this.coordinator);
            case 1:
                return HealthConnectRequestPermissionsCoordinator$goToRequestPermissions$1.onPermissionsDenied(this.coordinator);
            case 2:
                return HealthConnectRequestPermissionsCoordinator$goToRequestPermissions$1.onPermissionsPartiallyGranted(this.coordinator);
            case 3:
                return HealthConnectRequestPermissionsCoordinator$goToRequestPermissions$1.onRequestFailed(this.coordinator);
            case 4:
                return HealthConnectRequestPermissionsCoordinator.openSettings(this.coordinator);
            case 5:
                return HealthConnectRequestPermissionsCoordinator.retryRequest(this.coordinator);
            default:
                return HealthConnectRequestPermissionsCoordinator.cancelRequest(this.coordinator);
        }
    }
}
