/*
 * Dagger factory that yields the ViewModelScope of a ViewModelModule; get() calls the static
 * providesViewModelScope with the module captured by create(). The only state is that module
 * reference, set once in the constructor and never changed.
 */
package com.meldalio.architecture.viewmodel.android.dagger;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ViewModelModule_ProvidesViewModelScopeFactory implements Factory {
    private final ViewModelModule module;

    private ViewModelModule_ProvidesViewModelScopeFactory(ViewModelModule viewModelModule) {
        this.module = viewModelModule;
    }

    public static ViewModelModule_ProvidesViewModelScopeFactory create(ViewModelModule viewModelModule) {
        return new ViewModelModule_ProvidesViewModelScopeFactory(viewModelModule);
    }

    /**
     * The module is queried on each call, and the scope passes Preconditions before it is returned.
     */
    public static ViewModelScope providesViewModelScope(ViewModelModule viewModelModule) {
        ViewModelScope viewModelScope = viewModelModule.providesViewModelScope();
        // checkNotNull throws a NullPointerException if the module yields null.
        Preconditions.checkNotNull(viewModelScope);
        return viewModelScope;
    }

    @Override
    public ViewModelScope get() {
        return providesViewModelScope(this.module);
    }
}
