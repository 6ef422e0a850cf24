/*
 * Wraps seven actions of the request-permissions flow as one Kotlin Function0 keyed by an index.
 * The first four indexes call static methods on
 * HealthConnectRequestPermissionsCoordinator$goToRequestPermissions$1, and the rest call static
 * methods on HealthConnectRequestPermissionsCoordinator itself. Every branch receives the same
 * stored coordinator and returns that method's result.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the permissions coordinator's callbacks, selected by index.
public final class HealthConnectRequestPermissionsCoordinatorInvoker implements Function0 {
    public final int index;
    public final HealthConnectRequestPermissionsCoordinator coordinator;

    public HealthConnectRequestPermissionsCoordinatorInvoker(HealthConnectRequestPermissionsCoordinator healthConnectRequestPermissionsCoordinator, int index) {
        this.index = index;
        this.coordinator = healthConnectRequestPermissionsCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        HealthConnectRequestPermissionsCoordinator healthConnectRequestPermissionsCoordinator = this.coordinator;
        switch (i) {
            case 0:
                // Indexes 0 to 3 go to the nested class's static methods, which still receive the
                // outer coordinator instance.
                return HealthConnectRequestPermissionsCoordinator$goToRequestPermissions$1.goBack(healthConnectRequestPermissionsCoordinator);
            case 1:
                return HealthConnectRequestPermissionsCoordinator$goToRequestPermissions$1.goBackFromSettings(healthConnectRequestPermissionsCoordinator);
            case 2:
                return HealthConnectRequestPermissionsCoordinator$goToRequestPermissions$1.requestOrShowSettings(healthConnectRequestPermissionsCoordinator);
            case 3:
                return HealthConnectRequestPermissionsCoordinator$goToRequestPermissions$1.goBackAfterDenial(healthConnectRequestPermissionsCoordinator);
            case 4:
                return HealthConnectRequestPermissionsCoordinator.launchShowHealthConnectSettings(healthConnectRequestPermissionsCoordinator);
            case 5:
                return HealthConnectRequestPermissionsCoordinator.invokePermissionsGranted(healthConnectRequestPermissionsCoordinator);
            // Index 6 and any value outside 0 to 5 reach markShowSettingsRequired, so an unmapped
            // index runs it instead of throwing.
            default:
                return HealthConnectRequestPermissionsCoordinator.markShowSettingsRequired(healthConnectRequestPermissionsCoordinator);
        }
    }
}
