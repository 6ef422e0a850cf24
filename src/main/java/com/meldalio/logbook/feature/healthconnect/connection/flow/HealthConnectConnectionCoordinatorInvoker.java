/*
 * Lets one Function0 class stand for eleven different actions on a
 * HealthConnectConnectionCoordinator. Each instance pairs a coordinator with an index, and
 * invoke() passes that coordinator to the matching static method and returns its result. The index
 * is fixed at construction and is the only thing that tells, say, a retry callback from a back
 * callback. Each index must therefore stay paired with the method it maps to in the switch.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the coordinator's callbacks, selected by index.
public final class HealthConnectConnectionCoordinatorInvoker implements Function0 {
    public final int index;
    public final HealthConnectConnectionCoordinator coordinator;

    /**
     * The coordinator is held by reference, so each callback acts on whatever state that
     * coordinator has when invoke() runs.
     */
    public HealthConnectConnectionCoordinatorInvoker(HealthConnectConnectionCoordinator healthConnectConnectionCoordinator, int index) {
        this.index = index;
        this.coordinator = healthConnectConnectionCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        HealthConnectConnectionCoordinator healthConnectConnectionCoordinator = this.coordinator;
        switch (i) {
            case 0:
                return HealthConnectConnectionCoordinator.invokeLinkHealthConnectFromPermissions(healthConnectConnectionCoordinator);
            case 1:
                return HealthConnectConnectionCoordinator.invokeGoToDeviceOverviewFromSuccessForward(healthConnectConnectionCoordinator);
            case 2:
                return HealthConnectConnectionCoordinator.invokeGoToDeviceOverviewFromPermissionsBack(healthConnectConnectionCoordinator);
            case 3:
                return HealthConnectConnectionCoordinator.invokeGoToDeviceOverviewFromFailedCancel(healthConnectConnectionCoordinator);
            case 4:
                return HealthConnectConnectionCoordinator.invokeGoToDeviceOverviewFromFailedBack(healthConnectConnectionCoordinator);
            case 5:
                return HealthConnectConnectionCoordinator.invokeLinkHealthConnectFromFailed(healthConnectConnectionCoordinator);
            case 6:
                return HealthConnectConnectionCoordinator.invokeGoToDeviceOverviewFromFailedRetry(healthConnectConnectionCoordinator);
            case 7:
                return HealthConnectConnectionCoordinator.invokeGoToRequestPermissionFromInstall(healthConnectConnectionCoordinator);
            case 8:
                return HealthConnectConnectionCoordinator.invokeGoToDeviceOverviewFromInstall(healthConnectConnectionCoordinator);
            case 9:
                return HealthConnectConnectionCoordinator.launchDisconnect(healthConnectConnectionCoordinator);
            // Reached for index 10 and for every value outside 0 to 9. An unexpected index
            // therefore runs invokeGoToDeviceOverviewFromSuccessBack instead of failing.
            default:
                return HealthConnectConnectionCoordinator.invokeGoToDeviceOverviewFromSuccessBack(healthConnectConnectionCoordinator);
        }
    }
}
