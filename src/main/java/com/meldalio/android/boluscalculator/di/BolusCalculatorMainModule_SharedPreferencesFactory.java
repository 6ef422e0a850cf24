/*
 * Supplies SharedPreferences to the dependency graph. Each get takes a Context from
 * contextProvider and passes it, with the module, to the static sharedPreferences, which calls the
 * module's own sharedPreferences method. If the module returns null, checkNotNull throws instead
 * of passing null on. Because the constructor is private, create is the only way to build a
 * factory.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorMainModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final BolusCalculatorMainModule module;

  private final Provider<Context> contextProvider;

  private BolusCalculatorMainModule_SharedPreferencesFactory(BolusCalculatorMainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The provider is asked again on every call, so this factory keeps no Context or preferences
    // object of its own.
    return sharedPreferences(module, contextProvider.get());
  }

  public static BolusCalculatorMainModule_SharedPreferencesFactory create(
      BolusCalculatorMainModule module, Provider<Context> contextProvider) {
    return new BolusCalculatorMainModule_SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences sharedPreferences(BolusCalculatorMainModule instance,
      Context context) {
    SharedPreferences preferences = instance.sharedPreferences(context);
    Preconditions.checkNotNull(preferences);
    return preferences;
  }
}
