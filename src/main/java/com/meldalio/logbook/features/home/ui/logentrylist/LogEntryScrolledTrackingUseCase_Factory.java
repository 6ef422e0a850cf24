/*
 * Supplies LogEntryScrolledTrackingUseCase objects, each built around the SharedPreferences that
 * the stored provider returns when get runs.
 */
package com.meldalio.logbook.features.home.ui.logentrylist;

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
    // The provider is queried on every call, so each use case gets whatever SharedPreferences the
    // binding yields at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LogEntryScrolledTrackingUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LogEntryScrolledTrackingUseCase_Factory(sharedPreferencesProvider);
  }

  /**
   * This is the direct construction path for callers that already hold a SharedPreferences.
   */
  public static LogEntryScrolledTrackingUseCase newInstance(SharedPreferences sharedPreferences) {
    return new LogEntryScrolledTrackingUseCase(sharedPreferences);
  }
}
