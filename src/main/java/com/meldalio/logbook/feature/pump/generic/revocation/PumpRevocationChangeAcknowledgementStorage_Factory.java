/*
 * Builds PumpRevocationChangeAcknowledgementStorage objects for Dagger around a SharedPreferences
 * from one provider. create wraps the provider, and each get() fetches the preferences and calls
 * the constructor through newInstance, giving a new storage object per call.
 */
package com.meldalio.logbook.feature.pump.generic.revocation;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PumpRevocationChangeAcknowledgementStorage_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  private PumpRevocationChangeAcknowledgementStorage_Factory(
      Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The raw provider's value is cast, so a binding that is not SharedPreferences fails here.
   */
  @Override
  public PumpRevocationChangeAcknowledgementStorage get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static PumpRevocationChangeAcknowledgementStorage_Factory create(
      Provider sharedPreferencesProvider) {
    return new PumpRevocationChangeAcknowledgementStorage_Factory(sharedPreferencesProvider);
  }

  public static PumpRevocationChangeAcknowledgementStorage newInstance(
      SharedPreferences sharedPreferences) {
    return new PumpRevocationChangeAcknowledgementStorage(sharedPreferences);
  }
}
