package com.meldalio.android.boluscalculator.features.settings.view;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import zt.d_2;
import zt.g_2;

public final class BolusTimePickerViewModel_Factory implements d_2 {
    private final g_2 viewModelScopeProvider;

    private BolusTimePickerViewModel_Factory(g_2 viewModelScopeProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the factory.
     */
    public static BolusTimePickerViewModel_Factory create(g_2 viewModelScopeProvider) {
        return new BolusTimePickerViewModel_Factory(viewModelScopeProvider);
    }

    public static BolusTimePickerViewModel newInstance(ViewModelScope viewModelScope) {
        return new BolusTimePickerViewModel(viewModelScope);
    }

    /**
     * Each call reads the scope provider and builds a new view model. A provider value that is not
     * a ViewModelScope fails the cast.
     */
    @Override
    public BolusTimePickerViewModel get() {
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get());
    }
}
