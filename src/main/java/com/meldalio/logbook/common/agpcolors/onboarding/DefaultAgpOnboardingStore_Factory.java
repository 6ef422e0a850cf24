/*
 * Supplies DefaultAgpOnboardingStore objects to Dagger, each built from a UserPreferences taken
 * from the stored Provider at get time.
 */
package com.meldalio.logbook.common.agpcolors.onboarding;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAgpOnboardingStore_Factory implements Factory {

    private final Provider userPreferencesProvider;

    private DefaultAgpOnboardingStore_Factory(
            Provider userPreferencesProvider
    ) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public DefaultAgpOnboardingStore get() {
        // Nothing is cached here, so whether several stores share one UserPreferences depends
        // entirely on how that Provider is scoped.
        return newInstance((UserPreferences) userPreferencesProvider.get());
    }

    public static DefaultAgpOnboardingStore_Factory create(
            Provider userPreferencesProvider
    ) {
        return new DefaultAgpOnboardingStore_Factory(userPreferencesProvider);
    }

    public static DefaultAgpOnboardingStore newInstance(
            UserPreferences userPreferences
    ) {
        return new DefaultAgpOnboardingStore(userPreferences);
    }
}
