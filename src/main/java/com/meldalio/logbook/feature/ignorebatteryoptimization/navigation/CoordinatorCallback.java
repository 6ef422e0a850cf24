/*
 * Kotlin no-argument function object that ties one coordinator to an integer selector, both fixed
 * at construction. Calling invoke runs one of three static coordinator methods and returns that
 * method's result unchanged.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.navigation;

import kotlin.jvm.functions.Function0;

/** Forwards to one of the coordinator's callbacks, chosen by {@code action}. */
public final class CoordinatorCallback implements Function0 {
    public final int action;
    public final IgnoreBatteryOptimizationCoordinator coordinator;

    public CoordinatorCallback(IgnoreBatteryOptimizationCoordinator coordinator, int action) {
        this.action = action;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        int actionId = action;

        IgnoreBatteryOptimizationCoordinator coordinator = this.coordinator;
        // 0 shows the main message from the learn-more screen and 1 ignores from the main message.
        // Any other value, such as 2 or -1, finishes the main message.
        switch (actionId) {
            case 0:
                return IgnoreBatteryOptimizationCoordinator.showMainMessageFromLearnMore(coordinator);
            case 1:
                return IgnoreBatteryOptimizationCoordinator.ignoreFromMainMessage(coordinator);
            default:
                return IgnoreBatteryOptimizationCoordinator.finishMainMessage(coordinator);
        }
    }
}
