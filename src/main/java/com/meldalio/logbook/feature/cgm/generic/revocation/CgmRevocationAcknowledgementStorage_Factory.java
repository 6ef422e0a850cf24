/*
 * Supplies CgmRevocationAcknowledgementStorage objects backed by an Android SharedPreferences
 * instance, drawn from a provider on each get().
 */
package com.meldalio.logbook.feature.cgm.generic.revocation;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmRevocationAcknowledgementStorage_Factory implements Factory<CgmRevocationAcknowledgementStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private CgmRevocationAcknowledgementStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CgmRevocationAcknowledgementStorage get() {
    // The SharedPreferences is resolved at call time, not when create() runs, so the provider is
    // not used until the first get().
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CgmRevocationAcknowledgementStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CgmRevocationAcknowledgementStorage_Factory(sharedPreferencesProvider);
  }

  /**
   * Construction step shared by get() and by direct callers.
   */
  public static CgmRevocationAcknowledgementStorage newInstance(SharedPreferences sharedPreferences) {
    return new CgmRevocationAcknowledgementStorage(sharedPreferences);
  }
}
