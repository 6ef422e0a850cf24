/*
 * Supplies CgmSyncInformationStore instances to Dagger from a single SharedPreferences provider,
 * which is resolved anew on each get() and passed straight to the store's constructor through
 * newInstance.
 */
package com.meldalio.logbook.features.cgm.notification.tracking;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgmSyncInformationStore_Factory implements Factory<CgmSyncInformationStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CgmSyncInformationStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CgmSyncInformationStore get() {
    // A new store is made on each call, but stores given the same SharedPreferences object read
    // and write the same persisted data.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CgmSyncInformationStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CgmSyncInformationStore_Factory(sharedPreferencesProvider);
  }

  public static CgmSyncInformationStore newInstance(SharedPreferences sharedPreferences) {
    return new CgmSyncInformationStore(sharedPreferences);
  }
}
