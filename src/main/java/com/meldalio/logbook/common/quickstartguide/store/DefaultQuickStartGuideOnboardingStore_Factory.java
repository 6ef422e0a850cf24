/*
 * Builds DefaultQuickStartGuideOnboardingStore objects on demand. get() takes the object from the
 * stored userPreferencesProvider, casts it to UserPreferences and hands it to newInstance, which
 * calls the store's constructor. create and the constructor only keep the provider, so nothing is
 * fetched until get() runs.
 */
package com.meldalio.logbook.common.quickstartguide.store;

import W9.c_2;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import ha.a;

public final class DefaultQuickStartGuideOnboardingStore_Factory implements c_2 {
    private final a userPreferencesProvider;

    @Override
    public DefaultQuickStartGuideOnboardingStore get() {
        // A null from the provider passes the cast and reaches the store's constructor unchanged.
        return newInstance((UserPreferences) this.userPreferencesProvider.get());
    }

    public DefaultQuickStartGuideOnboardingStore_Factory(a userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static DefaultQuickStartGuideOnboardingStore_Factory create(a userPreferencesProvider) {
        return new DefaultQuickStartGuideOnboardingStore_Factory(userPreferencesProvider);
    }

    public static DefaultQuickStartGuideOnboardingStore newInstance(UserPreferences userPreferences) {
        return new DefaultQuickStartGuideOnboardingStore(userPreferences);
    }
}
