/*
 * Builds DefaultPediatricSharedPrefs objects for Dagger from a provider of an Android
 * SharedPreferences instance. create wraps the provider once, and each get call pulls a
 * SharedPreferences from it and hands it to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.common.multidevicedetection.pediatricmitigations;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPediatricSharedPrefs_Factory implements Factory {
  /**
   * Raw-typed, so what it yields is checked only by the SharedPreferences cast inside get, and
   * only when get runs.
   */
  private final Provider sharedPreferencesProvider;

  private DefaultPediatricSharedPrefs_Factory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultPediatricSharedPrefs get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static DefaultPediatricSharedPrefs_Factory create(
      Provider sharedPreferencesProvider) {
    return new DefaultPediatricSharedPrefs_Factory(sharedPreferencesProvider);
  }

  public static DefaultPediatricSharedPrefs newInstance(SharedPreferences sharedPreferences) {
    return new DefaultPediatricSharedPrefs(sharedPreferences);
  }
}
