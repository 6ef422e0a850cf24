package com.meldalio.architecture.viewmodel.android.statesave;

import android.os.Parcelable;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new SavedState.
 */
public final class SavedState_Factory<T extends Parcelable> implements d_2 {
    private final g_2 savedStateRegistryOwnerProvider;

    private SavedState_Factory(g_2 provider2) {
        this.savedStateRegistryOwnerProvider = provider2;
    }

    public static <T extends Parcelable> SavedState_Factory<T> create(g_2 provider2) {
        return new SavedState_Factory<>(provider2);
    }

    public static <T extends Parcelable> SavedState<T> newInstance(r7.g_2 savedStateRegistryOwner) {
        return new SavedState<>(savedStateRegistryOwner);
    }

    @Override
    public SavedState<T> get() {
        // The provider is queried on every call. Its result must be an r7.g_2, or the cast throws.
        return newInstance((r7.g_2) this.savedStateRegistryOwnerProvider.get());
    }
}
