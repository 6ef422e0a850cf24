/*
 * Lets one Function0 class stand in for two no-argument callbacks on a
 * ConfidenceConnectionCoordinator. The kind fixed at construction chooses which static action
 * runs.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection;

import kotlin.jvm.functions.Function0;

// Shared callback that dispatches to one of the coordinator's actions, selected by kind.
public final class ConfidenceCoordinatorInvoker implements Function0 {
    public final int kind;
    public final ConfidenceConnectionCoordinator coordinator;

    public ConfidenceCoordinatorInvoker(ConfidenceConnectionCoordinator coordinator, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        ConfidenceConnectionCoordinator coordinator = this.coordinator;
        // Only kind 0 selects the primary action. Any other value, including negatives, falls
        // through to the secondary one, so kind 1 and kind 7 behave the same.
        switch (kind) {
            case 0:
                return ConfidenceConnectionCoordinator.invokePrimaryAction(coordinator);
            default:
                return ConfidenceConnectionCoordinator.invokeSecondaryAction(coordinator);
        }
    }
}
