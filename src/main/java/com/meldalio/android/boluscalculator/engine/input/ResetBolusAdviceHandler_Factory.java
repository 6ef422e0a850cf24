/*
 * Supplies ResetBolusAdviceHandler instances for Dagger. create wraps a provider of
 * SharedPreferences. Each get call asks that provider for a fresh value and passes it to
 * newInstance, which calls the handler's constructor. newInstance can also be called directly when
 * preferences are already at hand.
 */
package com.meldalio.android.boluscalculator.engine.input;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetBolusAdviceHandler_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  private ResetBolusAdviceHandler_Factory(
      Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ResetBolusAdviceHandler get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static ResetBolusAdviceHandler_Factory create(
      Provider sharedPreferencesProvider) {
    return new ResetBolusAdviceHandler_Factory(sharedPreferencesProvider);
  }

  public static ResetBolusAdviceHandler newInstance(SharedPreferences sharedPreferences) {
    return new ResetBolusAdviceHandler(sharedPreferences);
  }
}
