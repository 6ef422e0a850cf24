/*
 * Supplies SharedPreferencesProSubscriptionStorage instances wrapping a SharedPreferences obtained
 * from one Dagger provider. get asks the provider for the preferences on every call and passes
 * them to newInstance; create only wraps the provider.
 */
package com.meldalio.logbook.feature.pro.state;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedPreferencesProSubscriptionStorage_Factory implements Factory {
    private final Provider sharedPreferencesProvider;

    private SharedPreferencesProSubscriptionStorage_Factory(Provider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SharedPreferencesProSubscriptionStorage get() {
        // A provider bound to anything other than SharedPreferences fails this cast with
        // ClassCastException when get runs.
        return newInstance((SharedPreferences) sharedPreferencesProvider.get());
    }

    public static SharedPreferencesProSubscriptionStorage_Factory create(Provider sharedPreferencesProvider) {
        return new SharedPreferencesProSubscriptionStorage_Factory(sharedPreferencesProvider);
    }

    public static SharedPreferencesProSubscriptionStorage newInstance(SharedPreferences sharedPreferences) {
        return new SharedPreferencesProSubscriptionStorage(sharedPreferences);
    }
}
