package com.meldalio.logbook.feature.home.ui.listitemlist;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new LogEntryScrolledTrackingUseCase on each get() and asks the held object for
 * SharedPreferences every time. Whether the use cases share one preferences object depends on what
 * that object returns.
 */
public final class LogEntryScrolledTrackingUseCase_Factory implements d_2 {
    private final g_2 sharedPreferencesProvider;

    private LogEntryScrolledTrackingUseCase_Factory(
            g_2 sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static LogEntryScrolledTrackingUseCase_Factory create(
            g_2 sharedPreferencesProvider) {
        return new LogEntryScrolledTrackingUseCase_Factory(sharedPreferencesProvider);
    }

    public static LogEntryScrolledTrackingUseCase newInstance(SharedPreferences sharedPreferences) {
        return new LogEntryScrolledTrackingUseCase(sharedPreferences);
    }

    @Override
    public LogEntryScrolledTrackingUseCase get() {
        return newInstance((SharedPreferences) sharedPreferencesProvider.get());
    }
}
