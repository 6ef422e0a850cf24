/*
 * Zero-argument callback that binds a coordinator and a location, then forwards to one of three
 * static coordinator handlers chosen by variant, so one class stands in for the
 * permission-granted, permission-denied and rationale-cancelled callbacks.
 */
package com.meldalio.logbook.common.notification.navigation;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the coordinator's callbacks, selected by variant
public final class EnableNotificationsCoordinatorCall implements Function0 {
    public final int variant;
    public final EnableNotificationsCoordinator coordinator;
    /**
     * Passed unchanged to whichever handler runs.
     */
    public final AssumableFutureLocation location;

    public EnableNotificationsCoordinatorCall(
            EnableNotificationsCoordinator coordinator,
            AssumableFutureLocation location,
            int variant
    ) {
        this.coordinator = coordinator;
        this.location = location;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 maps to granted and 1 to denied, and any other value, such as 2, goes to
        // rationale cancelled.
        switch (variant) {
            case 0:
                return EnableNotificationsCoordinator.handlePermissionGranted(coordinator, location);
            case 1:
                return EnableNotificationsCoordinator.handlePermissionDenied(coordinator, location);
            default:
                return EnableNotificationsCoordinator.handleRationaleCancelled(coordinator, location);
        }
    }
}
