/*
 * Wraps a FlowCoordinator as a no-argument Kotlin function; an integer kind decides whether
 * invoking it runs the start callback or the stop callback.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api;

import kotlin.jvm.functions.Function0;

public final class FlowCoordinatorCallable implements Function0 {
    public final int kind;
    public final FlowCoordinator coordinator;

    public FlowCoordinatorCallable(FlowCoordinator flowCoordinator, int i) {
        this.kind = i;
        this.coordinator = flowCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowCoordinator.startRunning$lambda$6(this.coordinator);
            // Any kind other than 0 lands here, so 1 and 7 both stop.
            default:
                return FlowCoordinator.stopRunning$lambda$9(this.coordinator);
        }
    }
}
