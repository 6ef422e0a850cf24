/*
 * Supplies DefaultUserTherapyStore objects. create() stores a UserPreferences Provider, and each
 * get() resolves it and constructs a store via newInstance().
 */
package com.meldalio.logbook.common.user.usertherapy;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUserTherapyStore_Factory implements Factory {
    private final Provider userPreferencesProvider;

    private DefaultUserTherapyStore_Factory(Provider userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static DefaultUserTherapyStore_Factory create(Provider userPreferencesProvider) {
        return new DefaultUserTherapyStore_Factory(userPreferencesProvider);
    }

    /**
     * Callable without the factory, for example when a UserPreferences instance is already
     * available.
     */
    public static DefaultUserTherapyStore newInstance(UserPreferences userPreferences) {
        return new DefaultUserTherapyStore(userPreferences);
    }

    @Override
    public DefaultUserTherapyStore get() {
        // No caching happens here; two calls give two separate store objects.
        return newInstance((UserPreferences) this.userPreferencesProvider.get());
    }
}
