/*
 * Builds PediatricMitigationStore objects for Dagger from a provider of PediatricSharedPrefs.
 * create stores the provider, get resolves it on every call, and newInstance passes the result to
 * the constructor.
 */
package com.meldalio.logbook.common.multidevicedetection.pediatricmitigations;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PediatricMitigationStore_Factory implements Factory {
  private final Provider sharedPrefsProvider;

  private PediatricMitigationStore_Factory(
      Provider sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PediatricMitigationStore get() {
    // The cast throws ClassCastException if the bound provider yields anything that is not a
    // PediatricSharedPrefs.
    return newInstance((PediatricSharedPrefs) sharedPrefsProvider.get());
  }

  public static PediatricMitigationStore_Factory create(
      Provider sharedPrefsProvider) {
    return new PediatricMitigationStore_Factory(sharedPrefsProvider);
  }

  public static PediatricMitigationStore newInstance(PediatricSharedPrefs sharedPrefs) {
    return new PediatricMitigationStore(sharedPrefs);
  }
}
