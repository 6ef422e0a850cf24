/*
 * Dagger factory for a SavedStateRegistryOwner: create() stores a ViewModelModule, and get()
 * delegates to the static providesSavedStateRegistryOwner with it. Because the static method takes
 * the module as a parameter, the same lookup works without a factory instance.
 */
package com.meldalio.architecture.viewmodel.android.dagger;

import dagger.internal.Preconditions;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.Factory;

public final class ViewModelModule_ProvidesSavedStateRegistryOwnerFactory implements Factory {
    private final ViewModelModule module;

    private ViewModelModule_ProvidesSavedStateRegistryOwnerFactory(ViewModelModule viewModelModule) {
        this.module = viewModelModule;
    }

    public static ViewModelModule_ProvidesSavedStateRegistryOwnerFactory create(ViewModelModule viewModelModule) {
        return new ViewModelModule_ProvidesSavedStateRegistryOwnerFactory(viewModelModule);
    }

    /**
     * No value is cached here, so each call repeats the module lookup and the Preconditions on the
     * result.
     */
    public static SavedStateRegistryOwner providesSavedStateRegistryOwner(ViewModelModule viewModelModule) {
        SavedStateRegistryOwner stateRegistryOwner = viewModelModule.providesSavedStateRegistryOwner();
        // A null from the module ends in a NullPointerException from checkNotNull instead of a
        // null result.
        Preconditions.checkNotNull(stateRegistryOwner);
        return stateRegistryOwner;
    }

    @Override
    public SavedStateRegistryOwner get() {
        return providesSavedStateRegistryOwner(this.module);
    }
}
