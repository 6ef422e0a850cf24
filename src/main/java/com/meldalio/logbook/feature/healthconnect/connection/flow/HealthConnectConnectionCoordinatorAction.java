/*
 * Turns one HealthConnectConnectionCoordinator callback into a no-argument Function0 so connection
 * flow screens can fire it as a plain action. The index chosen at construction selects one step of
 * the connection flow: starting, requesting or finishing installation, requesting permissions and
 * handling their grant or denial, reporting connection success or failure, retrying, cancelling or
 * finishing. invoke runs that step and returns its result.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow;

import kotlin.jvm.functions.Function0;

// Shared lambda class; switching_field selects which coordinator callback runs.
public final class HealthConnectConnectionCoordinatorAction implements Function0 {
    public final int switching_field;
    public final HealthConnectConnectionCoordinator coordinator;

    public HealthConnectConnectionCoordinatorAction(HealthConnectConnectionCoordinator healthConnectConnectionCoordinator, int i) {
        this.switching_field = i;
        this.coordinator = healthConnectConnectionCoordinator;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 9 map to distinct callbacks, and every other value, including 10 and
        // negatives, runs onFinish.
        switch (this.switching_field) {
            case 0:
                return HealthConnectConnectionCoordinator.onStart(this.coordinator);
            case 1:
                return HealthConnectConnectionCoordinator.onInstallRequested(this.coordinator);
            case 2:
                return HealthConnectConnectionCoordinator.onInstallFinished(this.coordinator);
            case 3:
                return HealthConnectConnectionCoordinator.onPermissionsRequested(this.coordinator);
            case 4:
                return HealthConnectConnectionCoordinator.onPermissionsGranted(this.coordinator);
            case 5:
                return HealthConnectConnectionCoordinator.onPermissionsDenied(this.coordinator);
            case 6:
                return HealthConnectConnectionCoordinator.onConnectionSucceeded(this.coordinator);
            case 7:
                return HealthConnectConnectionCoordinator.onConnectionFailed(this.coordinator);
            case 8:
                return HealthConnectConnectionCoordinator.onRetry(this.coordinator);
            case 9:
                return HealthConnectConnectionCoordinator.onCancel(this.coordinator);
            default:
                return HealthConnectConnectionCoordinator.onFinish(this.coordinator);
        }
    }
}
