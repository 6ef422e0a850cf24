/*
 * Packs three no-argument callbacks into one Kotlin Function0 class. Each forwards the bound
 * coordinator and AssumableFutureLocation to a static EnableNotificationsCoordinator method chosen
 * by index, and returns the callback's result as is.
 */
package com.meldalio.logbook.common.notification.navigation;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

import kotlin.jvm.functions.Function0;

public final class EnableNotificationsAction implements Function0 {

    public final int index;
    public final EnableNotificationsCoordinator coordinator;
    public final AssumableFutureLocation location;

    public EnableNotificationsAction(
            EnableNotificationsCoordinator coordinator,
            AssumableFutureLocation assumableFutureLocation,
            int index) {
        this.index = index;
        this.coordinator = coordinator;
        this.location = assumableFutureLocation;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 pick the first and second callbacks; any other value, not only 2, runs
        // the third.
        switch (index) {
            case 0:
                return EnableNotificationsCoordinator.firstLocationCallback(coordinator, location);

            case 1:
                return EnableNotificationsCoordinator.secondLocationCallback(coordinator, location);

            default:
                return EnableNotificationsCoordinator.thirdLocationCallback(coordinator, location);
        }
    }
}
