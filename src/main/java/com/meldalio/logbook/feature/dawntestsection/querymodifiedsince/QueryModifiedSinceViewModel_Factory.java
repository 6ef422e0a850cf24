/*
 * Creates the query view model from five injected providers: create keeps the providers, and get
 * resolves each one and hands the results to newInstance, which calls the view model's
 * constructor. The provider order in create, the private constructor and newInstance must match,
 * since all five are passed by position.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;


import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;

import com.quanoto.rmf.dawn.Dawn;
import com.quanoto.rmf.dawn.serialization.Registry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueryModifiedSinceViewModel_Factory implements Factory {
    private final Provider dawnProvider;
    private final Provider destinationArgsProvider;
    private final Provider dispatcherProvider;
    private final Provider registryProvider;
    private final Provider viewModelScopeProvider;

    private QueryModifiedSinceViewModel_Factory(Provider dawn, Provider registry, Provider viewModelScope, Provider dispatcherProvider, Provider destinationArgsProvider) {
        this.dawnProvider = dawn;
        this.registryProvider = registry;
        this.viewModelScopeProvider = viewModelScope;
        this.dispatcherProvider = dispatcherProvider;
        this.destinationArgsProvider = destinationArgsProvider;
    }

    public static QueryModifiedSinceViewModel_Factory create(Provider dawn, Provider registry, Provider viewModelScope, Provider dispatcherProvider, Provider destinationArgsProvider) {
        return new QueryModifiedSinceViewModel_Factory(dawn, registry, viewModelScope, dispatcherProvider, destinationArgsProvider);
    }

    public static QueryModifiedSinceViewModel newInstance(Dawn dawn, Registry registry, ViewModelScope viewModelScope, DispatcherProvider dispatcherProvider, ComposeDestinationArgsProvider<QueryModifiedSinceScreen.Args> composeDestinationArgsProvider) {
        return new QueryModifiedSinceViewModel(dawn, registry, viewModelScope, dispatcherProvider, composeDestinationArgsProvider);
    }

    @Override
    public QueryModifiedSinceViewModel get() {
        // Each provider is resolved on every get call, so each call builds a new view model; the
        // casts rely on each provider yielding the type of its slot, and a mismatch throws
        // ClassCastException here rather than when the factory is built.
        return newInstance((Dawn) this.dawnProvider.get(), (Registry) this.registryProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (ComposeDestinationArgsProvider) this.destinationArgsProvider.get());
    }
}
