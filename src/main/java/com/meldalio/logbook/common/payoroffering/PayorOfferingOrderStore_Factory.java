/*
 * Builds PayorOfferingOrderStore objects from a Provider of SharedPreferences. get() resolves the
 * preferences and passes them to newInstance, so each call creates a new store; which
 * SharedPreferences instance it receives depends on the provider.
 */
package com.meldalio.logbook.common.payoroffering;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayorOfferingOrderStore_Factory implements Factory<PayorOfferingOrderStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PayorOfferingOrderStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PayorOfferingOrderStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PayorOfferingOrderStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PayorOfferingOrderStore_Factory(sharedPreferencesProvider);
  }

  /**
   * Takes preferences that have already been resolved, for callers that skip the provider.
   */
  public static PayorOfferingOrderStore newInstance(SharedPreferences sharedPreferences) {
    return new PayorOfferingOrderStore(sharedPreferences);
  }
}
