/*
 * Supplies AccuChekOrderStore instances through Dagger's Factory interface. The factory keeps a
 * SharedPreferences provider, and each get call asks that provider for preferences and passes them
 * to newInstance, which builds a new store.
 */
package com.meldalio.logbook.common.accuchekorder;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccuChekOrderStore_Factory implements Factory<AccuChekOrderStore> {
    /**
     * Nothing is read from this provider until get runs.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AccuChekOrderStore_Factory(Provider<SharedPreferences> provider) {
        this.sharedPreferencesProvider = provider;
    }

    public static AccuChekOrderStore_Factory create(Provider<SharedPreferences> provider) {
        return new AccuChekOrderStore_Factory(provider);
    }

    public static AccuChekOrderStore newInstance(SharedPreferences sharedPreferences) {
        return new AccuChekOrderStore(sharedPreferences);
    }

    @Override // javax.inject.Provider
    public AccuChekOrderStore get() {
        return newInstance(this.sharedPreferencesProvider.get());
    }
}
