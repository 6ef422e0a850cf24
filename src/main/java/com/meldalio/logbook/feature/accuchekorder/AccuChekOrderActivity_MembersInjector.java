package com.meldalio.logbook.feature.accuchekorder;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import yt.b_2;
import zt.g_2;

/**
 * Writes rootDestination into an activity. Each injectMembers call fetches the value from
 * rootDestinationProvider again and overwrites whatever the field held.
 */
public final class AccuChekOrderActivity_MembersInjector implements b_2 {
    private final g_2 rootDestinationProvider;

    private AccuChekOrderActivity_MembersInjector(
            g_2 rootDestinationProvider) {
        this.rootDestinationProvider = rootDestinationProvider;
    }

    /**
     * Throws ClassCastException if instance is not an AccuChekOrderActivity.
     */
    public void injectMembers(Object instance) {
        injectMembers((AccuChekOrderActivity) instance);
    }

    public void injectMembers(AccuChekOrderActivity instance) {
        injectRootDestination(instance, (CoordinatorDestination) rootDestinationProvider.get());
    }

    public static b_2 create(
            g_2 rootDestinationProvider) {
        return new AccuChekOrderActivity_MembersInjector(rootDestinationProvider);
    }

    public static void injectRootDestination(
            AccuChekOrderActivity instance,
            CoordinatorDestination<AccuChekOrderCoordinator, AccuChekOrderArgs> rootDestination) {
        instance.rootDestination = rootDestination;
    }
}
