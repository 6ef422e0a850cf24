/*
 * Creates PersistentInstallationId objects backed by a SharedPreferences instance, which it takes
 * from a provider on each get() call. newInstance serves callers that already hold the
 * preferences.
 */
package com.meldalio.logbook.common.multidevicedetection.installationid;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentInstallationId_Factory implements Factory<PersistentInstallationId> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public PersistentInstallationId_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PersistentInstallationId get() {
    // The supplied provider decides which preferences instance is used; this factory only forwards
    // it.
    return newInstance(sharedPrefsProvider.get());
  }

  public static PersistentInstallationId_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new PersistentInstallationId_Factory(sharedPrefsProvider);
  }

  public static PersistentInstallationId newInstance(SharedPreferences sharedPrefs) {
    return new PersistentInstallationId(sharedPrefs);
  }
}
