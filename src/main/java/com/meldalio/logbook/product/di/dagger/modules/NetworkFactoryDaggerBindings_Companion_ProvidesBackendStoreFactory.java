/*
 * Builds the BackendStore binding from SharedPreferences. get() looks up the preferences through
 * its provider and passes them to the companion's providesBackendStore, which the static helper
 * wraps in a non-null check.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkFactoryDaggerBindings_Companion_ProvidesBackendStoreFactory implements Factory<BackendStore> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public NetworkFactoryDaggerBindings_Companion_ProvidesBackendStoreFactory(
        Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public BackendStore get() {
        // The preferences provider is queried on every call, and the module method runs again each
        // time unless something upstream caches the result.
        return providesBackendStore(sharedPreferencesProvider.get());
    }

    public static NetworkFactoryDaggerBindings_Companion_ProvidesBackendStoreFactory create(
        Provider<SharedPreferences> sharedPreferencesProvider) {
        return new NetworkFactoryDaggerBindings_Companion_ProvidesBackendStoreFactory(sharedPreferencesProvider);
    }

    public static BackendStore providesBackendStore(SharedPreferences sharedPreferences) {
        // Throws if the companion returns null, so injected BackendStore values are never null.
        return Preconditions.checkNotNullFromProvides(NetworkFactoryDaggerBindings.Companion.providesBackendStore(sharedPreferences));
    }
}
