/*
 * Supplies StoreDeviceOrderedInPreferencesUseCase to Dagger from a single UserPreferences
 * provider. create wraps the provider, get() resolves it and constructs a fresh use case on each
 * call, and newInstance takes an already resolved UserPreferences.
 */
package com.meldalio.logbook.feature.accuchekorder.summary;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreDeviceOrderedInPreferencesUseCase_Factory implements Factory<StoreDeviceOrderedInPreferencesUseCase> {
    private final Provider<UserPreferences> userPreferencesProvider;

    private StoreDeviceOrderedInPreferencesUseCase_Factory(
            Provider<UserPreferences> userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public StoreDeviceOrderedInPreferencesUseCase get() {
        // The provider is consulted only here, so each call builds a new use case even if the
        // UserPreferences behind it is shared.
        return new StoreDeviceOrderedInPreferencesUseCase(userPreferencesProvider.get());
    }

    public static StoreDeviceOrderedInPreferencesUseCase_Factory create(
            Provider<UserPreferences> userPreferencesProvider) {
        return new StoreDeviceOrderedInPreferencesUseCase_Factory(userPreferencesProvider);
    }

    public static StoreDeviceOrderedInPreferencesUseCase newInstance(
            UserPreferences userPreferences) {
        return new StoreDeviceOrderedInPreferencesUseCase(userPreferences);
    }
}
