/*
 * Creates RestoreCardUseCase objects for Dagger. On each get() call, it passes one
 * SharedPreferences value taken from the provider to the constructor.
 */
package com.meldalio.logbook.common.card;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreCardUseCase_Factory implements Factory<RestoreCardUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RestoreCardUseCase_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RestoreCardUseCase get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RestoreCardUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RestoreCardUseCase_Factory(sharedPreferencesProvider);
  }

  /**
   * Static path for callers that already have the SharedPreferences instance. get() routes through
   * it, so both paths construct the use case the same way.
   */
  public static RestoreCardUseCase newInstance(SharedPreferences sharedPreferences) {
    return new RestoreCardUseCase(sharedPreferences);
  }
}
