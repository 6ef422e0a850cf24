package com.meldalio.logbook.feature.agponboarding.card.viewmodel;

import Kd.a_2;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import zd.d_2;

/**
 * Builds a new SelectBgTargetRangeViewModel on every get(). A null source would only fail at the
 * first get(), because the constructor stores it without a check.
 */
public final class SelectBgTargetRangeViewModel_Factory implements d_2<SelectBgTargetRangeViewModel> {
    private final a_2<ViewModelScope> viewModelScopeProvider;

    public SelectBgTargetRangeViewModel_Factory(a_2<ViewModelScope> viewModelScopeProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static SelectBgTargetRangeViewModel_Factory create(a_2<ViewModelScope> viewModelScopeProvider) {
        return new SelectBgTargetRangeViewModel_Factory(viewModelScopeProvider);
    }

    public static SelectBgTargetRangeViewModel newInstance(ViewModelScope viewModelScope) {
        return new SelectBgTargetRangeViewModel(viewModelScope);
    }

    @Override
    public SelectBgTargetRangeViewModel get() {
        return newInstance(this.viewModelScopeProvider.get());
    }
}
