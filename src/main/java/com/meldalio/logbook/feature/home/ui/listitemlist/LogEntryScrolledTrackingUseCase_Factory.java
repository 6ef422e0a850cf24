/*
 * Builds LogEntryScrolledTrackingUseCase objects from a SharedPreferences supplied by the stored
 * provider, querying the provider and creating a new use case on every get().
 */
package com.meldalio.logbook.feature.home.ui.listitemlist;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryScrolledTrackingUseCase_Factory implements Factory {
    private final Provider sharedPreferencesProvider;

    private LogEntryScrolledTrackingUseCase_Factory(
            Provider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static LogEntryScrolledTrackingUseCase_Factory create(
            Provider sharedPreferencesProvider) {
        return new LogEntryScrolledTrackingUseCase_Factory(sharedPreferencesProvider);
    }

    /**
     * Static, so callers that already hold a SharedPreferences can skip the provider.
     */
    public static LogEntryScrolledTrackingUseCase newInstance(SharedPreferences sharedPreferences) {
        return new LogEntryScrolledTrackingUseCase(sharedPreferences);
    }

    @Override
    public LogEntryScrolledTrackingUseCase get() {
        // A provider that yields something other than a SharedPreferences fails here with
        // ClassCastException.
        return newInstance((SharedPreferences) sharedPreferencesProvider.get());
    }
}
