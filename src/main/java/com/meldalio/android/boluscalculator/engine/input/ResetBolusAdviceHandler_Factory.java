package com.meldalio.android.boluscalculator.engine.input;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

public final class ResetBolusAdviceHandler_Factory implements d_2 {
  private final g_2 sharedPreferencesProvider;

  private ResetBolusAdviceHandler_Factory(
      g_2 sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ResetBolusAdviceHandler get() {
    // The provider is read on every call, so each call builds a new handler; the cast throws if
    // the provider yields something other than SharedPreferences.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static ResetBolusAdviceHandler_Factory create(
      g_2 sharedPreferencesProvider) {
    return new ResetBolusAdviceHandler_Factory(sharedPreferencesProvider);
  }

  public static ResetBolusAdviceHandler newInstance(SharedPreferences sharedPreferences) {
    return new ResetBolusAdviceHandler(sharedPreferences);
  }
}
