/*
 * Creates ClusteringViewModel objects for Dagger from three providers: a Dawn instance, a
 * serialization Registry and a ViewModelScope. get() draws one value from each provider in that
 * order and passes them to newInstance, which calls the constructor. The static create and the
 * public constructor are equivalent ways to build the factory.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering;

import dagger.internal.Factory;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.quanoto.rmf.dawn.Dawn;
import com.quanoto.rmf.dawn.serialization.Registry;

public final class ClusteringViewModel_Factory implements Factory {
    private final dagger.internal.Provider dawnProvider;
    private final dagger.internal.Provider registryProvider;
    private final dagger.internal.Provider viewModelScopeProvider;

    public ClusteringViewModel_Factory(dagger.internal.Provider dawnProvider, dagger.internal.Provider registryProvider, dagger.internal.Provider viewModelScopeProvider) {
        this.dawnProvider = dawnProvider;
        this.registryProvider = registryProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static ClusteringViewModel_Factory create(dagger.internal.Provider dawnProvider, dagger.internal.Provider registryProvider, dagger.internal.Provider viewModelScopeProvider) {
        return new ClusteringViewModel_Factory(dawnProvider, registryProvider, viewModelScopeProvider);
    }

    public static ClusteringViewModel newInstance(Dawn dawn, Registry registry, ViewModelScope viewModelScope) {
        return new ClusteringViewModel(dawn, registry, viewModelScope);
    }

    @Override
    public ClusteringViewModel get() {
        // Fresh values are requested from every provider on each call, so sharing depends on how
        // those providers are scoped. Each cast throws ClassCastException if a provider yields
        // another type.
        return newInstance((Dawn) this.dawnProvider.get(), (Registry) this.registryProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }
}
