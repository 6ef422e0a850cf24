/*
 * Dagger factory that builds a new RetainedViewModel on each get(). The ViewModelStoreOwner
 * provider is resolved at that moment, while the view-model provider is passed through unresolved,
 * so only the store owner is fetched here.
 */
package com.meldalio.architecture.viewmodel.android;

import androidx.lifecycle.ViewModelStoreOwner;


import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetainedViewModel_Factory<ViewModel> implements Factory {
    private final Provider viewModelProvider;
    private final Provider viewModelStoreOwnerProvider;

    private RetainedViewModel_Factory(Provider viewModelStoreOwnerProvider, Provider viewModelProvider) {
        this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static <ViewModel> RetainedViewModel_Factory<ViewModel> create(Provider viewModelStoreOwnerProvider, Provider viewModelProvider) {
        return new RetainedViewModel_Factory<>(viewModelStoreOwnerProvider, viewModelProvider);
    }

    /**
     * Takes a store owner that has already been resolved, so a caller outside get() must obtain it
     * first.
     */
    public static <ViewModel> RetainedViewModel<ViewModel> newInstance(ViewModelStoreOwner viewModelStoreOwner, Provider viewModelDelegateProvider) {
        return new RetainedViewModel<>(viewModelStoreOwner, viewModelDelegateProvider);
    }

    @Override
    public RetainedViewModel<ViewModel> get() {
        // The cast assumes the store-owner provider yields a ViewModelStoreOwner; any other type
        // throws a ClassCastException here.
        return newInstance((ViewModelStoreOwner) this.viewModelStoreOwnerProvider.get(), this.viewModelProvider);
    }
}
