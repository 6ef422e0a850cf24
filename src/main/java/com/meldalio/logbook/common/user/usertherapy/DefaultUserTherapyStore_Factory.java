package com.meldalio.logbook.common.user.usertherapy;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Like the device-store factory, this builds one new DefaultUserTherapyStore per get() from
 * whatever UserPreferences is supplied at that moment.
 */
public final class DefaultUserTherapyStore_Factory implements d_2 {
    private final g_2 userPreferencesProvider;

    private DefaultUserTherapyStore_Factory(g_2 userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static DefaultUserTherapyStore_Factory create(g_2 userPreferencesProvider) {
        return new DefaultUserTherapyStore_Factory(userPreferencesProvider);
    }

    public static DefaultUserTherapyStore newInstance(UserPreferences userPreferences) {
        return new DefaultUserTherapyStore(userPreferences);
    }

    @Override
    public DefaultUserTherapyStore get() {
        // Values other than UserPreferences fail this cast.
        return newInstance((UserPreferences) this.userPreferencesProvider.get());
    }
}
