package com.meldalio.logbook.feature.pro.state;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

public final class SharedPreferencesProSubscriptionStorage_Factory implements d_2 {
    private final g_2 sharedPreferencesProvider;

    /**
     * Private, so create() is the only way in; the provider is stored without being resolved.
     */
    private SharedPreferencesProSubscriptionStorage_Factory(g_2 sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SharedPreferencesProSubscriptionStorage get() {
        // SharedPreferences is fetched on each call, so every get() yields a separate storage
        // object.
        return newInstance((SharedPreferences) sharedPreferencesProvider.get());
    }

    public static SharedPreferencesProSubscriptionStorage_Factory create(g_2 sharedPreferencesProvider) {
        return new SharedPreferencesProSubscriptionStorage_Factory(sharedPreferencesProvider);
    }

    public static SharedPreferencesProSubscriptionStorage newInstance(SharedPreferences sharedPreferences) {
        return new SharedPreferencesProSubscriptionStorage(sharedPreferences);
    }
}
