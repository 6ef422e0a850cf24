/*
 * Holds a location and a PatternsCoordinator. When invoked with no argument, it passes both,
 * location first, to one of two static finish-and-send functions and returns what that function
 * returns.
 */
package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that forwards the held location and coordinator to the
 * {@link PatternsCoordinator} call selected by {@code caseIndex}.
 */
public final class PatternsCoordinatorLocationInvoker implements Function0 {
    /**
     * Only 0 picks the glucose root. Every other value, not just 1, picks the nutrition root.
     */
    public final int caseIndex;
    public final AssumableFutureLocation location;
    public final PatternsCoordinator coordinator;

    public PatternsCoordinatorLocationInvoker(AssumableFutureLocation location, PatternsCoordinator coordinator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.location = location;
        this.coordinator = coordinator;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return PatternsCoordinator.finishAndSendGlucoseAppRoot(location, coordinator);
            default:
                return PatternsCoordinator.finishAndSendNutritionAppRoot(location, coordinator);
        }
    }
}
