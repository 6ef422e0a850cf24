/*
 * Supplies RestoreCardUseCase objects to Dagger, each built around the SharedPreferences that its
 * single provider returns when get runs.
 */
package com.meldalio.logbook.common.obsolete;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreCardUseCase_Factory implements Factory<RestoreCardUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RestoreCardUseCase_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Returns a new use case on every call; the preferences object is whatever the provider yields
   * at that moment.
   */
  @Override
  public RestoreCardUseCase get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RestoreCardUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RestoreCardUseCase_Factory(sharedPreferencesProvider);
  }

  /**
   * Skips the provider for callers that already hold a preferences object.
   */
  public static RestoreCardUseCase newInstance(SharedPreferences sharedPreferences) {
    return new RestoreCardUseCase(sharedPreferences);
  }
}
