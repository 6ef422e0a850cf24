/*
 * Builds BleLearnMoreViewModel from a ViewModelScope and a DestinationArgsProvider for
 * BleLearnMoreFragment.Args. Unlike the coordinator factory, create returns a new factory each
 * time, holding both providers. get asks each provider for a value, scope first and then args, on
 * every build.
 */
package com.meldalio.logbook.feature.sync.device.ui;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BleLearnMoreViewModel_Factory implements Factory {
    private final Provider argsProvider;
    private final Provider viewModelScopeProvider;

    private BleLearnMoreViewModel_Factory(Provider viewModelScopeProvider, Provider argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.argsProvider = argsProvider;
    }

    public static BleLearnMoreViewModel_Factory create(Provider viewModelScopeProvider, Provider argsProvider) {
        return new BleLearnMoreViewModel_Factory(viewModelScopeProvider, argsProvider);
    }

    /**
     * Takes already resolved values, so a view model can be built here without any providers.
     */
    public static BleLearnMoreViewModel newInstance(ViewModelScope viewModelScope, DestinationArgsProvider<BleLearnMoreFragment.Args> destinationArgsProvider) {
        return new BleLearnMoreViewModel(viewModelScope, destinationArgsProvider);
    }

    @Override
    public BleLearnMoreViewModel get() {
        // These are raw casts. A provider value of the wrong class throws ClassCastException, but
        // the Args type parameter is not checked.
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (DestinationArgsProvider) this.argsProvider.get());
    }
}
