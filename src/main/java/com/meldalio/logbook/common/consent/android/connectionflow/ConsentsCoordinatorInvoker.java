package com.meldalio.logbook.common.consent.android.connectionflow;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches a no-argument call on a {@link ConsentsCoordinator} to the lambda body chosen by {@link #selector}.
 */
public final class ConsentsCoordinatorInvoker implements Function0 {
    public final int selector;
    public final ConsentsCoordinator coordinator;

    public ConsentsCoordinatorInvoker(ConsentsCoordinator coordinator, int selector) {
        this.selector = selector;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the primary action. Any other value, negative ones included, runs the
        // secondary one, so no selector fails here.
        switch (selector) {
            case 0:
                return ConsentsCoordinator.primaryDeferredAction(coordinator);
            default:
                return ConsentsCoordinator.secondaryDeferredAction(coordinator);
        }
    }
}
