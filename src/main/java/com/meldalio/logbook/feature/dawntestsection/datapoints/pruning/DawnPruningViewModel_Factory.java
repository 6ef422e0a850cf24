/*
 * Dagger factory that builds a DawnPruningViewModel from five providers. create stores them, each
 * get call asks every provider for its value and passes the results to newInstance, and
 * newInstance calls the view model constructor. newInstance can also be called directly with ready
 * objects, without the providers.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.pruning;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.dawn.service.DawnUserService;
import com.meldalio.logbook.feature.dawntestsection.datapoints.CachingDawnConfigurator;

import com.quanoto.rmf.dawn.pruning.DawnDataPruner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnPruningViewModel_Factory implements Factory {
    private final Provider configuratorProvider;
    private final Provider dawnDataPrunerProvider;
    private final Provider dawnUserServiceProvider;
    private final Provider destinationArgsProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Private, so instances come only from create.
     */
    private DawnPruningViewModel_Factory(Provider configuratorProvider, Provider dawnDataPrunerProvider, Provider dawnUserServiceProvider, Provider destinationArgsProvider, Provider viewModelScopeProvider) {
        this.configuratorProvider = configuratorProvider;
        this.dawnDataPrunerProvider = dawnDataPrunerProvider;
        this.dawnUserServiceProvider = dawnUserServiceProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static DawnPruningViewModel_Factory create(Provider configuratorProvider, Provider dawnDataPrunerProvider, Provider dawnUserServiceProvider, Provider destinationArgsProvider, Provider viewModelScopeProvider) {
        return new DawnPruningViewModel_Factory(configuratorProvider, dawnDataPrunerProvider, dawnUserServiceProvider, destinationArgsProvider, viewModelScopeProvider);
    }

    /**
     * Parameters follow the constructor's order exactly: configurator, pruner, user service,
     * destination arguments, scope; no value is checked here.
     */
    public static DawnPruningViewModel newInstance(CachingDawnConfigurator cachingDawnConfigurator, DawnDataPruner dawnDataPruner, DawnUserService dawnUserService, DestinationArgsProvider<DawnPruningFragment.Args> destinationArgsProvider, ViewModelScope viewModelScope) {
        return new DawnPruningViewModel(cachingDawnConfigurator, dawnDataPruner, dawnUserService, destinationArgsProvider, viewModelScope);
    }

    @Override
    public DawnPruningViewModel get() {
        // Java evaluates the arguments left to right, so the providers are asked in field order
        // from configurator to scope, and an exception from one provider means the later ones are
        // never asked and no view model is built. The DestinationArgsProvider cast is raw, so its
        // Args type is not checked.
        return newInstance((CachingDawnConfigurator) this.configuratorProvider.get(), (DawnDataPruner) this.dawnDataPrunerProvider.get(), (DawnUserService) this.dawnUserServiceProvider.get(), (DestinationArgsProvider) this.destinationArgsProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }
}
