/*
 * Builds ImprovementConsentRejectedStore objects around Android SharedPreferences taken from a
 * provider. get asks the provider on every call and passes the result to newInstance, which calls
 * the store's constructor.
 */
package com.meldalio.logbook.features.home.ui.usecases;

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
    // Which preferences instance arrives depends on the binding behind the provider. A new store
    // wraps it on each call.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ImprovementConsentRejectedStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ImprovementConsentRejectedStore_Factory(sharedPreferencesProvider);
  }

  public static ImprovementConsentRejectedStore newInstance(SharedPreferences sharedPreferences) {
    return new ImprovementConsentRejectedStore(sharedPreferences);
  }
}
