/*
 * Dagger members injector for the order activity: since Android, not Dagger, constructs
 * activities, injectMembers is called on an existing instance and writes a root coordinator
 * destination, fetched from the provider on each call, into its rootDestination field.
 */
package com.meldalio.logbook.feature.accuchekorder;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccuChekOrderActivity_MembersInjector implements MembersInjector {
    private final Provider rootDestinationProvider;

    private AccuChekOrderActivity_MembersInjector(
            Provider rootDestinationProvider) {
        this.rootDestinationProvider = rootDestinationProvider;
    }

    public void injectMembers(Object instance) {
        // Bridge for the untyped interface method; passing anything other than an
        // AccuChekOrderActivity throws ClassCastException.
        injectMembers((AccuChekOrderActivity) instance);
    }

    public void injectMembers(AccuChekOrderActivity instance) {
        injectRootDestination(instance, (CoordinatorDestination) rootDestinationProvider.get());
    }

    public static MembersInjector create(
            Provider rootDestinationProvider) {
        return new AccuChekOrderActivity_MembersInjector(rootDestinationProvider);
    }

    public static void injectRootDestination(
            AccuChekOrderActivity instance,
            CoordinatorDestination<AccuChekOrderCoordinator, AccuChekOrderArgs> rootDestination) {
        instance.rootDestination = rootDestination;
    }
}
