/*
 * Defers one of two coordinator actions behind a no-argument Kotlin function, holding only the
 * coordinator.
 */
package com.meldalio.logbook.feature.pen.virtual.ui;

import kotlin.jvm.functions.Function0;

/* Callback dispatching to the coordinator action selected by variant. */
public final class VirtualPenCoordinatorSupplier implements Function0 {
    public final VirtualPenCoordinator coordinator;
    public final int variant;

    public VirtualPenCoordinatorSupplier(VirtualPenCoordinator coordinator, int variant) {
        this.variant = variant;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        // Variant 0 calls startFlow. Every other value calls finishFlow, so variants 1 and 5 both
        // finish the flow.
        switch (this.variant) {
            case 0:
                return VirtualPenCoordinator.startFlow(this.coordinator);
            default:
                return VirtualPenCoordinator.finishFlow(this.coordinator);
        }
    }
}
