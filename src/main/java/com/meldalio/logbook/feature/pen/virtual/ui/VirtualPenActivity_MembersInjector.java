package com.meldalio.logbook.feature.pen.virtual.ui;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import yt.b_2;
import zt.g_2;

/**
 * Assigns rootDestination on an existing VirtualPenActivity. Injection must run before the
 * activity reads that field.
 */
public final class VirtualPenActivity_MembersInjector implements b_2 {
    private final g_2 rootDestinationProvider;

    @Override
    public void injectMembers(Object obj) {
        // Passing anything other than a VirtualPenActivity throws ClassCastException.
        injectMembers((VirtualPenActivity) obj);
    }

    private VirtualPenActivity_MembersInjector(g_2 rootDestinationProvider) {
        this.rootDestinationProvider = rootDestinationProvider;
    }

    public static b_2 create(g_2 rootDestinationProvider) {
        return new VirtualPenActivity_MembersInjector(rootDestinationProvider);
    }

    public void injectMembers(VirtualPenActivity virtualPenActivity) {
        // The provider is queried on each injection, so injecting again may assign a different
        // destination.
        injectRootDestination(virtualPenActivity, (CoordinatorDestination) this.rootDestinationProvider.get());
    }

    public static void injectRootDestination(VirtualPenActivity virtualPenActivity, CoordinatorDestination<VirtualPenCoordinator, VirtualPenArgs> coordinatorDestination) {
        virtualPenActivity.rootDestination = coordinatorDestination;
    }
}
