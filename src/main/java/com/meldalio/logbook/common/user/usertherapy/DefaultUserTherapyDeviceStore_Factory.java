package com.meldalio.logbook.common.user.usertherapy;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Every get() constructs a separate DefaultUserTherapyDeviceStore, and these are distinct objects
 * even when handed the same UserPreferences.
 */
public final class DefaultUserTherapyDeviceStore_Factory implements d_2 {
    private final g_2 userPreferencesProvider;

    private DefaultUserTherapyDeviceStore_Factory(g_2 userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static DefaultUserTherapyDeviceStore_Factory create(g_2 userPreferencesProvider) {
        return new DefaultUserTherapyDeviceStore_Factory(userPreferencesProvider);
    }

    public static DefaultUserTherapyDeviceStore newInstance(UserPreferences userPreferences) {
        return new DefaultUserTherapyDeviceStore(userPreferences);
    }

    @Override
    public DefaultUserTherapyDeviceStore get() {
        // Fails with ClassCastException unless the supplied value is UserPreferences.
        return newInstance((UserPreferences) this.userPreferencesProvider.get());
    }
}
