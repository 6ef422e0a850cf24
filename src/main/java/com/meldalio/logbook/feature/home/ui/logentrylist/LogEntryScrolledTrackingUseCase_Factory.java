/*
 * Produces LogEntryScrolledTrackingUseCase objects from a single SharedPreferences provider. get
 * reads the provider on each call and passes the result to newInstance, so every get builds a new
 * use case around whatever SharedPreferences the provider returns at that moment.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryScrolledTrackingUseCase_Factory implements Factory<LogEntryScrolledTrackingUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LogEntryScrolledTrackingUseCase_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LogEntryScrolledTrackingUseCase get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LogEntryScrolledTrackingUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LogEntryScrolledTrackingUseCase_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the use case directly from an existing SharedPreferences, with no null check, and
   * bypasses the provider.
   */
  public static LogEntryScrolledTrackingUseCase newInstance(SharedPreferences sharedPreferences) {
    return new LogEntryScrolledTrackingUseCase(sharedPreferences);
  }
}
