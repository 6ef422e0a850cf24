package com.meldalio.logbook.feature.agponboarding.card.viewmodel;

import Kd.a_2;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import zd.d_2;

/**
 * The only dependency is the ViewModelScope. Each get() asks for it again and builds a separate
 * AgpMultiDeviceSupportViewModel, so two calls never share an instance.
 */
public final class AgpMultiDeviceSupportViewModel_Factory implements d_2<AgpMultiDeviceSupportViewModel> {
    private final a_2<ViewModelScope> viewModelScopeProvider;

    public AgpMultiDeviceSupportViewModel_Factory(a_2<ViewModelScope> viewModelScopeProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static AgpMultiDeviceSupportViewModel_Factory create(a_2<ViewModelScope> viewModelScopeProvider) {
        return new AgpMultiDeviceSupportViewModel_Factory(viewModelScopeProvider);
    }

    public static AgpMultiDeviceSupportViewModel newInstance(ViewModelScope viewModelScope) {
        return new AgpMultiDeviceSupportViewModel(viewModelScope);
    }

    @Override
    public AgpMultiDeviceSupportViewModel get() {
        return newInstance(this.viewModelScopeProvider.get());
    }
}
