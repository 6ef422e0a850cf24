/*
 * A Dagger factory that builds a SavedState around a SavedStateRegistryOwner, either from its
 * stored provider through get or from a caller-supplied owner through newInstance.
 */
package com.meldalio.architecture.viewmodel.android.statesave;

import android.os.Parcelable;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedState_Factory<T extends Parcelable> implements Factory {
    /**
     * Never replaced after construction; because the constructor is private, create is the only
     * way to build a factory.
     */
    private final Provider savedStateRegistryOwnerProvider;

    private SavedState_Factory(Provider provider2) {
        this.savedStateRegistryOwnerProvider = provider2;
    }

    public static <T extends Parcelable> SavedState_Factory<T> create(Provider provider2) {
        return new SavedState_Factory<>(provider2);
    }

    /**
     * Returns a fresh SavedState on every call, and nothing is cached here.
     */
    public static <T extends Parcelable> SavedState<T> newInstance(androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwner) {
        return new SavedState<>(savedStateRegistryOwner);
    }

    @Override
    public SavedState<T> get() {
        // The provider is queried on every call. Its result must be an androidx.savedstate.SavedStateRegistryOwner, or the cast throws.
        return newInstance((androidx.savedstate.SavedStateRegistryOwner) this.savedStateRegistryOwnerProvider.get());
    }
}
