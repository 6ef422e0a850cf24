/*
 * Turns a module method into a Dagger Factory for the Android auth abstraction. create only stores
 * the module and a Context provider. Each get call asks that provider for a Context and passes it
 * through the static helper, which calls the module and rejects a null result. Nothing is cached
 * here, so every get call reaches the module again.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.authentication.android.AndroidAuthAbstraction;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorMainModule_ProvidesDefaultAndroidAuthAbstractionFactory implements Factory<AndroidAuthAbstraction> {
  private final BolusCalculatorMainModule module;

  private final Provider<Context> contextProvider;

  private BolusCalculatorMainModule_ProvidesDefaultAndroidAuthAbstractionFactory(
      BolusCalculatorMainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidAuthAbstraction get() {
    return providesDefaultAndroidAuthAbstraction(module, contextProvider.get());
  }

  public static BolusCalculatorMainModule_ProvidesDefaultAndroidAuthAbstractionFactory create(
      BolusCalculatorMainModule module, Provider<Context> contextProvider) {
    return new BolusCalculatorMainModule_ProvidesDefaultAndroidAuthAbstractionFactory(module, contextProvider);
  }

  public static AndroidAuthAbstraction providesDefaultAndroidAuthAbstraction(
      BolusCalculatorMainModule instance, Context context) {
    AndroidAuthAbstraction authAbstraction = instance.providesDefaultAndroidAuthAbstraction(context);
    // checkNotNull throws NullPointerException if the module returns null, so a null never reaches
    // an injection site.
    Preconditions.checkNotNull(authAbstraction);
    return authAbstraction;
  }
}
