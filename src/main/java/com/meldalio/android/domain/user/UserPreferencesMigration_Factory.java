package com.meldalio.android.domain.user;

import Fc.a_2;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import uc.d_2;

/**
 * Builds a fresh UserPreferencesMigration on every get() and caches nothing. Sharing one instance
 * is up to whatever wraps this factory.
 */
public final class UserPreferencesMigration_Factory implements d_2 {
    private final a_2 userPreferencesProvider;
    private final a_2 sharedPreferencesProvider;

    @Override
    public UserPreferencesMigration get() {
        // Both providers are queried anew on each call. A provider wired to the wrong type fails
        // here with ClassCastException.
        return newInstance((UserPreferences) userPreferencesProvider.get(),
                (SharedPreferences) sharedPreferencesProvider.get());
    }

    public UserPreferencesMigration_Factory(a_2 userPreferencesProvider,
            a_2 sharedPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static UserPreferencesMigration_Factory create(a_2 userPreferencesProvider,
            a_2 sharedPreferencesProvider) {
        return new UserPreferencesMigration_Factory(userPreferencesProvider, sharedPreferencesProvider);
    }

    public static UserPreferencesMigration newInstance(UserPreferences userPreferences,
            SharedPreferences sharedPreferences) {
        return new UserPreferencesMigration(userPreferences, sharedPreferences);
    }
}
