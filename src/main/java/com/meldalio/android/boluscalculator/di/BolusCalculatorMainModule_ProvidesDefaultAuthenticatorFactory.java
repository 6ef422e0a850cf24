/*
 * Wraps the module's authenticator method as a Dagger Factory whose one input is also supplied
 * lazily. The AndroidAuthAbstraction provider is stored at create time and asked for a value only
 * inside get. Each get call resolves an abstraction from that provider, builds the authenticator
 * through the static helper and returns it without caching.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.authentication.android.AndroidAuthAbstraction;
import com.meldalio.authentication.android.Authenticator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorMainModule_ProvidesDefaultAuthenticatorFactory implements Factory<Authenticator> {
  private final BolusCalculatorMainModule module;

  private final Provider<AndroidAuthAbstraction> androidAuthAbstractionProvider;

  private BolusCalculatorMainModule_ProvidesDefaultAuthenticatorFactory(
      BolusCalculatorMainModule module,
      Provider<AndroidAuthAbstraction> androidAuthAbstractionProvider) {
    this.module = module;
    this.androidAuthAbstractionProvider = androidAuthAbstractionProvider;
  }

  @Override
  public Authenticator get() {
    // The abstraction is resolved before the module method runs, so a failure in that provider
    // surfaces here, ahead of any authenticator construction.
    return providesDefaultAuthenticator(module, androidAuthAbstractionProvider.get());
  }

  public static BolusCalculatorMainModule_ProvidesDefaultAuthenticatorFactory create(
      BolusCalculatorMainModule module,
      Provider<AndroidAuthAbstraction> androidAuthAbstractionProvider) {
    return new BolusCalculatorMainModule_ProvidesDefaultAuthenticatorFactory(module, androidAuthAbstractionProvider);
  }

  public static Authenticator providesDefaultAuthenticator(BolusCalculatorMainModule instance,
      AndroidAuthAbstraction authAbstraction) {
    Authenticator authenticator = instance.providesDefaultAuthenticator(authAbstraction);
    Preconditions.checkNotNull(authenticator);
    return authenticator;
  }
}
