/*
 * Creates EditTimeBlockViewModel instances from a provider of the time block screen's arguments
 * and a provider of the view model scope.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTimeBlockViewModel_Factory implements Factory {
    private final Provider argsProvider;
    private final Provider viewModelScopeProvider;

    private EditTimeBlockViewModel_Factory(Provider argsProvider, Provider viewModelScopeProvider) {
        this.argsProvider = argsProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static EditTimeBlockViewModel_Factory create(Provider argsProvider, Provider viewModelScopeProvider) {
        return new EditTimeBlockViewModel_Factory(argsProvider, viewModelScopeProvider);
    }

    @Override
    public EditTimeBlockViewModel get() {
        // Each call resolves both providers again and builds a fresh view model; nothing is cached
        // in this factory.
        return newInstance((DestinationArgsProvider) this.argsProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }

    /**
     * Usable without the factory when the arguments provider and scope are already available.
     */
    public static EditTimeBlockViewModel newInstance(DestinationArgsProvider<EditTimeBlockFragment.Args> destinationArgsProvider, ViewModelScope viewModelScope) {
        return new EditTimeBlockViewModel(destinationArgsProvider, viewModelScope);
    }
}
