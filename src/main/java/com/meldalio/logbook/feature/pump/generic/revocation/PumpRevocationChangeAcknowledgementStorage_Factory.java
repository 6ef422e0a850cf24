package com.meldalio.logbook.feature.pump.generic.revocation;

import android.content.SharedPreferences;

import nt.d_2;
import nt.g_2;

public final class PumpRevocationChangeAcknowledgementStorage_Factory implements d_2 {
  private final g_2 sharedPreferencesProvider;

  private PumpRevocationChangeAcknowledgementStorage_Factory(
      g_2 sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PumpRevocationChangeAcknowledgementStorage get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static PumpRevocationChangeAcknowledgementStorage_Factory create(
      g_2 sharedPreferencesProvider) {
    return new PumpRevocationChangeAcknowledgementStorage_Factory(sharedPreferencesProvider);
  }

  public static PumpRevocationChangeAcknowledgementStorage newInstance(
      SharedPreferences sharedPreferences) {
    return new PumpRevocationChangeAcknowledgementStorage(sharedPreferences);
  }
}
