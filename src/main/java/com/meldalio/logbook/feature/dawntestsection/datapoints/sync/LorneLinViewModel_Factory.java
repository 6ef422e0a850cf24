/*
 * Dagger factory that builds a LorneLinViewModel from four providers: a CachingDawnConfigurator, a
 * LorneLin, a DestinationArgsProvider for LorneLinFragment.Args and a ViewModelScope. create
 * stores the providers, get pulls a value from each and hands them to newInstance, and newInstance
 * passes them to the view model constructor in the same order.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.sync;

import com.quanoto.rmf.dawn.sync.LorneLin;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.dawntestsection.datapoints.CachingDawnConfigurator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LorneLinViewModel_Factory implements Factory {
    private final Provider configuratorProvider;
    private final Provider lorneLinProvider;
    private final Provider destinationArgsProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Private, so create is the only way to obtain a factory.
     */
    private LorneLinViewModel_Factory(Provider configuratorProvider, Provider lorneLinProvider, Provider destinationArgsProvider, Provider viewModelScopeProvider) {
        this.configuratorProvider = configuratorProvider;
        this.lorneLinProvider = lorneLinProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static LorneLinViewModel_Factory create(Provider configuratorProvider, Provider lorneLinProvider, Provider destinationArgsProvider, Provider viewModelScopeProvider) {
        return new LorneLinViewModel_Factory(configuratorProvider, lorneLinProvider, destinationArgsProvider, viewModelScopeProvider);
    }

    /**
     * Takes ready objects instead of providers, so it can build a view model without going through
     * get; here the LorneLin parameter is named syncer.
     */
    public static LorneLinViewModel newInstance(CachingDawnConfigurator cachingDawnConfigurator, LorneLin syncer, DestinationArgsProvider<LorneLinFragment.Args> destinationArgsProvider, ViewModelScope viewModelScope) {
        return new LorneLinViewModel(cachingDawnConfigurator, syncer, destinationArgsProvider, viewModelScope);
    }

    /**
     * Each call asks every stored field for its value again and builds a new LorneLinViewModel.
     * The raw DestinationArgsProvider cast does not check the Args type.
     */
    @Override
    public LorneLinViewModel get() {
        // Arguments are evaluated left to right, so the LorneLin provider is asked only after the
        // configurator provider has returned, and an exception from any provider means no view
        // model is built.
        return newInstance((CachingDawnConfigurator) this.configuratorProvider.get(), (LorneLin) this.lorneLinProvider.get(), (DestinationArgsProvider) this.destinationArgsProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }
}
