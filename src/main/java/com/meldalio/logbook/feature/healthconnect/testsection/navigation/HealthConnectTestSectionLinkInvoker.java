/*
 * Packs a link coordinator and an integer kind into a Kotlin Function0, so one class can serve as
 * any of five no-argument callbacks. Each callback is a static method that takes the coordinator
 * as its argument.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.navigation;

import kotlin.jvm.functions.Function0;

public final class HealthConnectTestSectionLinkInvoker implements Function0<Object> {
    /**
     * Values 0 to 3 select the read-data-permissions, connect, sync and clear callbacks. Any other
     * value, for example 4 or -1, falls through to closeCallback.
     */
    public final int kind;
    public final HealthConnectTestSectionLinkCoordinator coordinator;

    public HealthConnectTestSectionLinkInvoker(HealthConnectTestSectionLinkCoordinator healthConnectTestSectionLinkCoordinator, int i) {
        this.kind = i;
        this.coordinator = healthConnectTestSectionLinkCoordinator;
    }

    // Dispatches to the coordinator callback selected by kind.
    @Override
    public final Object invoke() {
        int i = this.kind;
        HealthConnectTestSectionLinkCoordinator healthConnectTestSectionLinkCoordinator = this.coordinator;
        switch (i) {
            case 0:
                // Kind 0 is served by a static method on
                // HealthConnectTestSectionLinkCoordinator$goToReadDataPermissionsIfNecessary$1
                // rather than on the coordinator class, though it still receives the coordinator.
                return HealthConnectTestSectionLinkCoordinator$goToReadDataPermissionsIfNecessary$1.readDataPermissionsCallback(healthConnectTestSectionLinkCoordinator);
            case 1:
                return HealthConnectTestSectionLinkCoordinator.connectCallback(healthConnectTestSectionLinkCoordinator);
            case 2:
                return HealthConnectTestSectionLinkCoordinator.syncCallback(healthConnectTestSectionLinkCoordinator);
            case 3:
                return HealthConnectTestSectionLinkCoordinator.clearCallback(healthConnectTestSectionLinkCoordinator);
            default:
                return HealthConnectTestSectionLinkCoordinator.closeCallback(healthConnectTestSectionLinkCoordinator);
        }
    }
}
