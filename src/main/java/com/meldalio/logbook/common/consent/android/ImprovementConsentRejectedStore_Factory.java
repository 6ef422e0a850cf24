/*
 * Dagger factory that builds ImprovementConsentRejectedStore objects from a provider of
 * SharedPreferences: create wraps the provider, and each get asks it for the preferences and
 * passes them to newInstance, which calls the store's constructor.
 */
package com.meldalio.logbook.common.consent.android;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImprovementConsentRejectedStore_Factory implements Factory {
    private final Provider sharedPreferencesProvider;

    private ImprovementConsentRejectedStore_Factory(Provider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static ImprovementConsentRejectedStore_Factory create(Provider sharedPreferencesProvider) {
        return new ImprovementConsentRejectedStore_Factory(sharedPreferencesProvider);
    }

    /**
     * Builds a store straight from preferences the caller already holds, with no provider lookup;
     * get goes through this same method.
     */
    public static ImprovementConsentRejectedStore newInstance(SharedPreferences sharedPreferences) {
        return new ImprovementConsentRejectedStore(sharedPreferences);
    }

    @Override
    public ImprovementConsentRejectedStore get() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPreferencesProvider.get();
        return newInstance(sharedPreferences);
    }
}
