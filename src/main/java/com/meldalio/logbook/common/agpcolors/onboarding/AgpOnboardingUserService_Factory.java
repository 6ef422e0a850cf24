/*
 * Supplies AgpOnboardingUserService objects to Dagger by pulling a UserPreferences and an
 * AgpOnboardingStore from two Providers and passing them, in that order, to the service
 * constructor; each get builds a new service.
 */
package com.meldalio.logbook.common.agpcolors.onboarding;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgpOnboardingUserService_Factory implements Factory {

    private final Provider userPreferencesProvider;
    private final Provider agpOnboardingStoreProvider;

    private AgpOnboardingUserService_Factory(
            Provider userPreferencesProvider,
            Provider agpOnboardingStoreProvider
    ) {
        this.userPreferencesProvider = userPreferencesProvider;
        this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
    }

    @Override
    public AgpOnboardingUserService get() {
        // Both Providers are resolved on every call, preferences first; a Provider bound to a
        // value of another type fails here with ClassCastException.
        return newInstance((UserPreferences) userPreferencesProvider.get(), (AgpOnboardingStore) agpOnboardingStoreProvider.get());
    }

    public static AgpOnboardingUserService_Factory create(
            Provider userPreferencesProvider,
            Provider agpOnboardingStoreProvider
    ) {
        return new AgpOnboardingUserService_Factory(userPreferencesProvider, agpOnboardingStoreProvider);
    }

    public static AgpOnboardingUserService newInstance(
            UserPreferences userPreferences,
            AgpOnboardingStore agpOnboardingStore
    ) {
        return new AgpOnboardingUserService(userPreferences, agpOnboardingStore);
    }
}
