/*
 * Builds PumpRevocationChangeAcknowledgementStorage objects from a single SharedPreferences
 * provider. get() resolves the preferences on each call and passes them to newInstance. Which
 * preferences file is used is decided by whatever binds that provider, not here.
 */
package com.meldalio.logbook.feature.pump.safety.revocation;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpRevocationChangeAcknowledgementStorage_Factory implements Factory<PumpRevocationChangeAcknowledgementStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PumpRevocationChangeAcknowledgementStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PumpRevocationChangeAcknowledgementStorage get() {
    // A new storage object is made on each call; any state the storage keeps lives in the shared
    // preferences it wraps.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PumpRevocationChangeAcknowledgementStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PumpRevocationChangeAcknowledgementStorage_Factory(sharedPreferencesProvider);
  }

  public static PumpRevocationChangeAcknowledgementStorage newInstance(
      SharedPreferences sharedPreferences) {
    return new PumpRevocationChangeAcknowledgementStorage(sharedPreferences);
  }
}
