/*
 * Supplies CoachStore objects to a Dagger graph from four providers: app-config shared
 * preferences, a CoachSecureStorage, core shared preferences and a coroutine dispatcher provider.
 * Each get call resolves them, casts them and forwards them to newInstance, which calls the
 * constructor in the same order.
 */
package com.meldalio.logbook.common.coach;

import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

public final class CoachStore_Factory implements Factory {
  /**
   * Two of the four providers yield SharedPreferences, so the compiler cannot catch them being
   * swapped; only the field names tell the two stores apart.
   */
  private final Provider appConfigSharedPreferencesProvider;

  private final Provider coachSecureStorageProvider;

  private final Provider coreSharedPreferencesProvider;

  private final Provider dispatcherProvider;

  public CoachStore_Factory(Provider appConfigSharedPreferencesProvider,
      Provider coachSecureStorageProvider,
      Provider coreSharedPreferencesProvider, Provider dispatcherProvider) {
    this.appConfigSharedPreferencesProvider = appConfigSharedPreferencesProvider;
    this.coachSecureStorageProvider = coachSecureStorageProvider;
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoachStore get() {
    // Argument order must match newInstance, with app-config preferences first and core
    // preferences third.
    return newInstance((SharedPreferences) appConfigSharedPreferencesProvider.get(), (CoachSecureStorage) coachSecureStorageProvider.get(), (SharedPreferences) coreSharedPreferencesProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static CoachStore_Factory create(Provider appConfigSharedPreferencesProvider,
      Provider coachSecureStorageProvider,
      Provider coreSharedPreferencesProvider, Provider dispatcherProvider) {
    return new CoachStore_Factory(appConfigSharedPreferencesProvider, coachSecureStorageProvider, coreSharedPreferencesProvider, dispatcherProvider);
  }

  /**
   * Both preference parameters share one type, so callers must keep app-config before core by
   * position.
   */
  public static CoachStore newInstance(SharedPreferences appConfigSharedPreferences,
      CoachSecureStorage coachSecureStorage, SharedPreferences coreSharedPreferences,
      DispatcherProvider dispatcherProvider) {
    return new CoachStore(appConfigSharedPreferences, coachSecureStorage, coreSharedPreferences, dispatcherProvider);
  }
}
