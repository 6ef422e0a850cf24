/*
 * Supplies DefaultUserTherapyDeviceStore objects. create() keeps a UserPreferences Provider, and
 * every get() resolves it and passes the result to newInstance(), which calls the store's
 * constructor.
 */
package com.meldalio.logbook.common.user.usertherapy;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUserTherapyDeviceStore_Factory implements Factory {
    private final Provider userPreferencesProvider;

    private DefaultUserTherapyDeviceStore_Factory(Provider userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static DefaultUserTherapyDeviceStore_Factory create(Provider userPreferencesProvider) {
        return new DefaultUserTherapyDeviceStore_Factory(userPreferencesProvider);
    }

    public static DefaultUserTherapyDeviceStore newInstance(UserPreferences userPreferences) {
        return new DefaultUserTherapyDeviceStore(userPreferences);
    }

    @Override
    public DefaultUserTherapyDeviceStore get() {
        // The Provider is asked again on each call, so whether stores share one UserPreferences
        // depends on that Provider's scope, not on this class.
        return newInstance((UserPreferences) this.userPreferencesProvider.get());
    }
}
