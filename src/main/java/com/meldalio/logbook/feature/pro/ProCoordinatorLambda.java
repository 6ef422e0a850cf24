/*
 * Packs three ProCoordinator start handlers into one Function0 class. invoke uses the stored id to
 * choose which static handler receives the coordinator.
 */
package com.meldalio.logbook.feature.pro;

import kotlin.jvm.functions.Function0;

// Shared callback; id selects which coordinator start action it runs.
public final class ProCoordinatorLambda implements Function0 {
    public final int id;
    public final ProCoordinator coordinator;

    public ProCoordinatorLambda(ProCoordinator coordinator, int id) {
        this.id = id;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 pick two handlers. Any other id, including a negative one, runs
        // start$lambda$10.
        switch (id) {
            case 0:
                return ProCoordinator.start$lambda$14(this.coordinator);
            case 1:
                return ProCoordinator.start$lambda$12(this.coordinator);
            default:
                return ProCoordinator.start$lambda$10(this.coordinator);
        }
    }
}
