package com.meldalio.architecture.navigation.coordinator;

import com.meldalio.architecture.navigation.destination.DestinationArgs;

import provider.ViewModelDelegateProvider;

import inject.Factory;
import inject.Provider2;

/**
 * Builds a new CoordinatorDestination on every get(). The type parameters are only carried through
 * and never checked here.
 */
public final class CoordinatorDestination_Factory<CoordinatorType extends Coordinator<Args>, Args extends DestinationArgs> implements Factory {
    private final Provider2 coordinatorProvider;

    private CoordinatorDestination_Factory(Provider2 coordinatorProvider) {
        this.coordinatorProvider = coordinatorProvider;
    }

    /**
     * The provider is kept whole and not resolved when the factory is created.
     */
    public static <CoordinatorType extends Coordinator<Args>, Args extends DestinationArgs> CoordinatorDestination_Factory<CoordinatorType, Args> create(Provider2 coordinatorProvider) {
        return new CoordinatorDestination_Factory<>(coordinatorProvider);
    }

    public static <CoordinatorType extends Coordinator<Args>, Args extends DestinationArgs> CoordinatorDestination<CoordinatorType, Args> newInstance(ViewModelDelegateProvider viewModelDelegateProvider) {
        return new CoordinatorDestination<>(viewModelDelegateProvider);
    }

    /**
     * Each call yields a fresh destination, and all of them share the same coordinator provider.
     */
    @Override
    public CoordinatorDestination<CoordinatorType, Args> get() {
        return newInstance(this.coordinatorProvider);
    }
}
