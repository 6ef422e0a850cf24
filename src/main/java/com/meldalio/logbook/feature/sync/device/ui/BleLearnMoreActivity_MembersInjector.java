/*
 * Fills BleLearnMoreActivity's rootDestination field from the Provider handed to create, following
 * Dagger's MembersInjector contract. Each injectMembers call takes a fresh value from that
 * provider and passes it to the static injectRootDestination, which writes the field directly.
 */
package com.meldalio.logbook.feature.sync.device.ui;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BleLearnMoreActivity_MembersInjector implements MembersInjector {
    private final Provider rootDestinationProvider;

    private BleLearnMoreActivity_MembersInjector(Provider rootDestinationProvider) {
        this.rootDestinationProvider = rootDestinationProvider;
    }

    public static MembersInjector create(Provider rootDestinationProvider) {
        return new BleLearnMoreActivity_MembersInjector(rootDestinationProvider);
    }

    /**
     * Writes the field directly, so rootDestination must be visible from this package. Callers
     * that already hold a destination can use it on its own, with no provider.
     */
    public static void injectRootDestination(BleLearnMoreActivity bleLearnMoreActivity, CoordinatorDestination<BleLearnMoreCoordinator, EmptyDestinationArgs> coordinatorDestination) {
        bleLearnMoreActivity.rootDestination = coordinatorDestination;
    }

    public void injectMembers(BleLearnMoreActivity bleLearnMoreActivity) {
        // The cast goes to raw CoordinatorDestination. A provider value of another class throws
        // ClassCastException here, but its generic arguments are not checked.
        injectRootDestination(bleLearnMoreActivity, (CoordinatorDestination) this.rootDestinationProvider.get());
    }

    public void injectMembers(Object instance) {
        // This is the untyped entry point of MembersInjector; an instance that is not a
        // BleLearnMoreActivity throws ClassCastException.
        injectMembers((BleLearnMoreActivity) instance);
    }
}
