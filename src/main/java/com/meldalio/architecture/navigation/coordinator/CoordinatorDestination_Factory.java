/*
 * Dagger factory that builds a new CoordinatorDestination on each get(), passing it the stored
 * coordinator Provider. No coordinator is resolved here; the Provider is handed on unchanged.
 */
package com.meldalio.architecture.navigation.coordinator;

import com.meldalio.architecture.navigation.destination.DestinationArgs;


import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoordinatorDestination_Factory<CoordinatorType extends Coordinator<Args>, Args extends DestinationArgs> implements Factory {
    private final Provider coordinatorProvider;

    private CoordinatorDestination_Factory(Provider coordinatorProvider) {
        this.coordinatorProvider = coordinatorProvider;
    }

    public static <CoordinatorType extends Coordinator<Args>, Args extends DestinationArgs> CoordinatorDestination_Factory<CoordinatorType, Args> create(Provider coordinatorProvider) {
        return new CoordinatorDestination_Factory<>(coordinatorProvider);
    }

    /**
     * The type parameters are erased at run time and never checked here; they only bind the
     * returned CoordinatorDestination to the caller's coordinator and args types.
     */
    public static <CoordinatorType extends Coordinator<Args>, Args extends DestinationArgs> CoordinatorDestination<CoordinatorType, Args> newInstance(Provider viewModelDelegateProvider) {
        return new CoordinatorDestination<>(viewModelDelegateProvider);
    }

    @Override
    public CoordinatorDestination<CoordinatorType, Args> get() {
        // A fresh instance on every call; nothing is cached between calls.
        return newInstance(this.coordinatorProvider);
    }
}
