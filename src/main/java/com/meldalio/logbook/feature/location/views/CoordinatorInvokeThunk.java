/*
 * Wraps an AllowLocationAccessCoordinator as a no-argument function that calls one of three static
 * coordinator callbacks and returns its result.
 */
package com.meldalio.logbook.feature.location.views;

import kotlin.jvm.functions.Function0;

public final class CoordinatorInvokeThunk implements Function0 {
    public final int kind;
    public final AllowLocationAccessCoordinator coordinator;

    public CoordinatorInvokeThunk(AllowLocationAccessCoordinator allowLocationAccessCoordinator, int i) {
        this.kind = i;
        this.coordinator = allowLocationAccessCoordinator;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls invokeOnClosed and 1 calls invokeOnGranted. Any other value, negatives
        // included, calls invokeOnDenied.
        switch (this.kind) {
            case 0:
                return AllowLocationAccessCoordinator.invokeOnClosed(this.coordinator);
            case 1:
                return AllowLocationAccessCoordinator.invokeOnGranted(this.coordinator);
            default:
                return AllowLocationAccessCoordinator.invokeOnDenied(this.coordinator);
        }
    }
}
