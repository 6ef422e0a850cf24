/*
 * Wraps a coordinator and an integer kind as a Kotlin Function0, so one class can serve as either
 * of two no-argument callbacks of that coordinator.
 */
package com.meldalio.logbook.feature.healthconnect.testsection;

import kotlin.jvm.functions.Function0;

public final class HealthConnectTestSectionInvoker implements Function0<Object> {
    /**
     * Only 0 is tested. It selects primaryCallback, and every other value, such as 1 or -1,
     * selects secondaryCallback.
     */
    public final int kind;
    public final HealthConnectTestSectionCoordinator coordinator;

    public HealthConnectTestSectionInvoker(HealthConnectTestSectionCoordinator healthConnectTestSectionCoordinator, int i) {
        this.kind = i;
        this.coordinator = healthConnectTestSectionCoordinator;
    }

    // Dispatches to the coordinator callback selected by kind.
    @Override
    public final Object invoke() {
        int i = this.kind;
        HealthConnectTestSectionCoordinator healthConnectTestSectionCoordinator = this.coordinator;
        switch (i) {
            case 0:
                return HealthConnectTestSectionCoordinator.primaryCallback(healthConnectTestSectionCoordinator);
            default:
                return HealthConnectTestSectionCoordinator.secondaryCallback(healthConnectTestSectionCoordinator);
        }
    }
}
