/*
 * Builds UserStoreImplementation objects for Dagger: the factory keeps two providers and, on each
 * get, pulls a SharedPreferences and an EnabledFeatureStore from them and passes both to the
 * constructor.
 */
package com.meldalio.android.domain.user;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserStoreImplementation_Factory implements Factory {
    private final Provider sharedPreferencesProvider;
    private final Provider enabledFeatureStoreProvider;

    private UserStoreImplementation_Factory(Provider sharedPreferencesProvider, Provider enabledFeatureStoreProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    }

    /**
     * The only way to get a factory, since the constructor is private; the providers are stored
     * but not read yet.
     */
    public static UserStoreImplementation_Factory create(Provider sharedPreferencesProvider, Provider enabledFeatureStoreProvider) {
        return new UserStoreImplementation_Factory(sharedPreferencesProvider, enabledFeatureStoreProvider);
    }

    public static UserStoreImplementation newInstance(SharedPreferences sharedPreferences, EnabledFeatureStore enabledFeatureStore) {
        return new UserStoreImplementation(sharedPreferences, enabledFeatureStore);
    }

    @Override
    public UserStoreImplementation get() {
        // Both providers are read on every call, so each get builds a new store; the casts are
        // needed because the providers are raw-typed.
        return newInstance((SharedPreferences) sharedPreferencesProvider.get(), (EnabledFeatureStore) enabledFeatureStoreProvider.get());
    }
}
