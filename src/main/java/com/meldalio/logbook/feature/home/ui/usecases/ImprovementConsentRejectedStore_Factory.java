/*
 * Creates ImprovementConsentRejectedStore objects backed by a SharedPreferences instance taken
 * from a provider. get() fetches the preferences at call time and hands them to newInstance(), so
 * the store never sees the provider itself, only the preferences object current when it was built.
 */
package com.meldalio.logbook.feature.home.ui.usecases;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImprovementConsentRejectedStore_Factory implements Factory<ImprovementConsentRejectedStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ImprovementConsentRejectedStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ImprovementConsentRejectedStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ImprovementConsentRejectedStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ImprovementConsentRejectedStore_Factory(sharedPreferencesProvider);
  }

  public static ImprovementConsentRejectedStore newInstance(
      SharedPreferences sharedPreferences) {
    return new ImprovementConsentRejectedStore(sharedPreferences);
  }
}
