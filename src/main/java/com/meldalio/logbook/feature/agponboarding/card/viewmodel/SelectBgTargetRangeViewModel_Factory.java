/*
 * Builds SelectBgTargetRangeViewModel objects. get takes a ViewModelScope from the provider given
 * at construction and hands it to newInstance, which calls the constructor. Callers that already
 * have a scope can call newInstance directly.
 */
package com.meldalio.logbook.feature.agponboarding.card.viewmodel;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;

public final class SelectBgTargetRangeViewModel_Factory implements Factory<SelectBgTargetRangeViewModel> {
    private final Provider<ViewModelScope> viewModelScopeProvider;

    public SelectBgTargetRangeViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static SelectBgTargetRangeViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider) {
        return new SelectBgTargetRangeViewModel_Factory(viewModelScopeProvider);
    }

    /**
     * This method is static, so it needs no factory instance. Because get routes through it as
     * well, both paths construct the view model the same way.
     */
    public static SelectBgTargetRangeViewModel newInstance(ViewModelScope viewModelScope) {
        return new SelectBgTargetRangeViewModel(viewModelScope);
    }

    @Override
    public SelectBgTargetRangeViewModel get() {
        return newInstance(this.viewModelScopeProvider.get());
    }
}
