/*
 * Creates AgpMultiDeviceSupportViewModel objects bound to a ViewModelScope. get asks the held
 * provider for a scope and passes it to newInstance, which calls the view model constructor.
 */
package com.meldalio.logbook.feature.agponboarding.card.viewmodel;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;

public final class AgpMultiDeviceSupportViewModel_Factory implements Factory<AgpMultiDeviceSupportViewModel> {
    private final Provider<ViewModelScope> viewModelScopeProvider;

    public AgpMultiDeviceSupportViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static AgpMultiDeviceSupportViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider) {
        return new AgpMultiDeviceSupportViewModel_Factory(viewModelScopeProvider);
    }

    public static AgpMultiDeviceSupportViewModel newInstance(ViewModelScope viewModelScope) {
        return new AgpMultiDeviceSupportViewModel(viewModelScope);
    }

    @Override
    public AgpMultiDeviceSupportViewModel get() {
        // A new view model is built on every call, and the provider decides whether it receives a
        // shared scope or a fresh one.
        return newInstance(this.viewModelScopeProvider.get());
    }
}
