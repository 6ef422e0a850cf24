/*
 * Builds BolusTimePickerViewModel instances for the dependency graph. get() takes a ViewModelScope
 * from the held provider and passes it to newInstance, which calls the constructor. Nothing is
 * cached here, so every get() yields a fresh view model.
 */
package com.meldalio.android.boluscalculator.features.settings.view;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusTimePickerViewModel_Factory implements Factory {
    private final Provider viewModelScopeProvider;

    private BolusTimePickerViewModel_Factory(Provider viewModelScopeProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static BolusTimePickerViewModel_Factory create(Provider viewModelScopeProvider) {
        return new BolusTimePickerViewModel_Factory(viewModelScopeProvider);
    }

    public static BolusTimePickerViewModel newInstance(ViewModelScope viewModelScope) {
        return new BolusTimePickerViewModel(viewModelScope);
    }

    @Override
    public BolusTimePickerViewModel get() {
        // The raw provider's value is cast to ViewModelScope at this point.
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get());
    }
}
