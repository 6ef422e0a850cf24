/*
 * Dagger factory for a ViewModelScope: create() binds a ComposeModule, and each get() delegates to
 * the static providesViewModelScope with that module. The module reference is the only state, so
 * repeated get() calls return whatever the module hands back each time.
 */
package com.meldalio.architecture.navigation.compose;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ComposeModule_ProvidesViewModelScopeFactory implements Factory {
    private final ComposeModule module;

    private ComposeModule_ProvidesViewModelScopeFactory(ComposeModule composeModule) {
        this.module = composeModule;
    }

    public static ComposeModule_ProvidesViewModelScopeFactory create(ComposeModule composeModule) {
        return new ComposeModule_ProvidesViewModelScopeFactory(composeModule);
    }

    /**
     * The module is consulted on every call, and its result goes through Preconditions before being
     * returned.
     */
    public static ViewModelScope providesViewModelScope(ComposeModule composeModule) {
        ViewModelScope viewModelScope = composeModule.providesViewModelScope();
        // A null scope from the module makes checkNotNull throw a NullPointerException instead of
        // returning.
        Preconditions.checkNotNull(viewModelScope);
        return viewModelScope;
    }

    @Override
    public ViewModelScope get() {
        return providesViewModelScope(this.module);
    }
}
