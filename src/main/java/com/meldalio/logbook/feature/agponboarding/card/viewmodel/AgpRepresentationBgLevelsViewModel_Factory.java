/*
 * Produces AgpRepresentationBgLevelsViewModel objects whose single dependency is a ViewModelScope.
 * get resolves the scope from the stored provider and forwards it to newInstance, the one place in
 * this class where the constructor is called.
 */
package com.meldalio.logbook.feature.agponboarding.card.viewmodel;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;

public final class AgpRepresentationBgLevelsViewModel_Factory implements Factory<AgpRepresentationBgLevelsViewModel> {
    private final Provider<ViewModelScope> viewModelScopeProvider;

    public AgpRepresentationBgLevelsViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static AgpRepresentationBgLevelsViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider) {
        return new AgpRepresentationBgLevelsViewModel_Factory(viewModelScopeProvider);
    }

    public static AgpRepresentationBgLevelsViewModel newInstance(ViewModelScope viewModelScope) {
        return new AgpRepresentationBgLevelsViewModel(viewModelScope);
    }

    @Override
    public AgpRepresentationBgLevelsViewModel get() {
        // The scope is looked up anew on each call, so this factory keeps no view model or scope
        // between calls.
        return newInstance(this.viewModelScopeProvider.get());
    }
}
