package com.meldalio.logbook.feature.agponboarding.card.viewmodel;

import Kd.a_2;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import zd.d_2;

/**
 * Each get() builds a new AgpRepresentationBgLevelsViewModel from the scope returned at that
 * moment. Whether the scope itself is shared is decided by the source, not here.
 */
public final class AgpRepresentationBgLevelsViewModel_Factory implements d_2<AgpRepresentationBgLevelsViewModel> {
    private final a_2<ViewModelScope> viewModelScopeProvider;

    public AgpRepresentationBgLevelsViewModel_Factory(a_2<ViewModelScope> viewModelScopeProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static AgpRepresentationBgLevelsViewModel_Factory create(a_2<ViewModelScope> viewModelScopeProvider) {
        return new AgpRepresentationBgLevelsViewModel_Factory(viewModelScopeProvider);
    }

    public static AgpRepresentationBgLevelsViewModel newInstance(ViewModelScope viewModelScope) {
        return new AgpRepresentationBgLevelsViewModel(viewModelScope);
    }

    @Override
    public AgpRepresentationBgLevelsViewModel get() {
        return newInstance(this.viewModelScopeProvider.get());
    }
}
