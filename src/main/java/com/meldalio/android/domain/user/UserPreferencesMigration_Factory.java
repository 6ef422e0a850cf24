/*
 * Builds UserPreferencesMigration objects from two stored providers. Each get() pulls a
 * UserPreferences and a SharedPreferences, casts them, and passes both to newInstance, which calls
 * the constructor. create() and the public constructor store the same two providers, so a factory
 * made either way behaves the same.
 */
package com.meldalio.android.domain.user;

import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

public final class UserPreferencesMigration_Factory implements Factory {
    /**
     * Raw Provider, so get() casts its result; a provider yielding another type throws
     * ClassCastException only when get() runs, not at construction.
     */
    private final Provider userPreferencesProvider;
    private final Provider sharedPreferencesProvider;

    @Override
    public UserPreferencesMigration get() {
        return newInstance((UserPreferences) userPreferencesProvider.get(),
                (SharedPreferences) sharedPreferencesProvider.get());
    }

    public UserPreferencesMigration_Factory(Provider userPreferencesProvider,
            Provider sharedPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static UserPreferencesMigration_Factory create(Provider userPreferencesProvider,
            Provider sharedPreferencesProvider) {
        return new UserPreferencesMigration_Factory(userPreferencesProvider, sharedPreferencesProvider);
    }

    public static UserPreferencesMigration newInstance(UserPreferences userPreferences,
            SharedPreferences sharedPreferences) {
        return new UserPreferencesMigration(userPreferences, sharedPreferences);
    }
}
