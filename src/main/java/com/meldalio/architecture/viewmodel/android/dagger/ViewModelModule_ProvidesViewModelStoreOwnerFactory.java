/*
 * Dagger factory that supplies a ViewModelStoreOwner from the ViewModelModule given to create();
 * get() forwards to the static providesViewModelStoreOwner. The constructor is private, so code
 * outside the class gets instances only through create().
 */
package com.meldalio.architecture.viewmodel.android.dagger;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ViewModelModule_ProvidesViewModelStoreOwnerFactory implements Factory {
    private final ViewModelModule module;

    private ViewModelModule_ProvidesViewModelStoreOwnerFactory(ViewModelModule viewModelModule) {
        this.module = viewModelModule;
    }

    public static ViewModelModule_ProvidesViewModelStoreOwnerFactory create(ViewModelModule viewModelModule) {
        return new ViewModelModule_ProvidesViewModelStoreOwnerFactory(viewModelModule);
    }

    /**
     * The lookup is repeated on every call, and the owner passes Preconditions first, so get() never
     * reuses an earlier result.
     */
    public static ViewModelStoreOwner providesViewModelStoreOwner(ViewModelModule viewModelModule) {
        ViewModelStoreOwner viewModelStoreOwner = viewModelModule.providesViewModelStoreOwner();
        // When the module returns null, this throws a NullPointerException rather than returning.
        Preconditions.checkNotNull(viewModelStoreOwner);
        return viewModelStoreOwner;
    }

    @Override
    public ViewModelStoreOwner get() {
        return providesViewModelStoreOwner(this.module);
    }
}
