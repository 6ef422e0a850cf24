/*
 * Sets VirtualPenActivity's rootDestination field for Dagger. create() stores a single provider.
 * Each injectMembers call reads that provider once and hands the value to injectRootDestination,
 * which writes the field directly, so the field is filled only when injection runs.
 */
package com.meldalio.logbook.feature.pen.virtual.ui;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VirtualPenActivity_MembersInjector implements MembersInjector {
    private final Provider rootDestinationProvider;

    @Override
    public void injectMembers(Object obj) {
        // This untyped overload casts its argument and forwards it to the typed overload. An
        // object that is not a VirtualPenActivity throws ClassCastException.
        injectMembers((VirtualPenActivity) obj);
    }

    private VirtualPenActivity_MembersInjector(Provider rootDestinationProvider) {
        this.rootDestinationProvider = rootDestinationProvider;
    }

    public static MembersInjector create(Provider rootDestinationProvider) {
        return new VirtualPenActivity_MembersInjector(rootDestinationProvider);
    }

    public void injectMembers(VirtualPenActivity virtualPenActivity) {
        injectRootDestination(virtualPenActivity, (CoordinatorDestination) this.rootDestinationProvider.get());
    }

    public static void injectRootDestination(VirtualPenActivity virtualPenActivity, CoordinatorDestination<VirtualPenCoordinator, VirtualPenArgs> coordinatorDestination) {
        virtualPenActivity.rootDestination = coordinatorDestination;
    }
}
