/*
 * Wraps the module's providesForegroundRunnerSingletonProvider method as a Dagger Factory that
 * needs no other dependencies. get() forwards the stored module to the static helper, which calls
 * the module and rejects a null result. The factory holds nothing apart from the module, so any
 * sharing of the returned instance is up to the module.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.foreground;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForegroundRunnerSingletonProviderModule_ProvidesForegroundRunnerSingletonProviderFactory implements Factory<ForegroundRunnerSingletonProvider> {
  private final ForegroundRunnerSingletonProviderModule module;

  public ForegroundRunnerSingletonProviderModule_ProvidesForegroundRunnerSingletonProviderFactory(
      ForegroundRunnerSingletonProviderModule module) {
    this.module = module;
  }

  @Override
  public ForegroundRunnerSingletonProvider get() {
    // No providers are involved, so the module method itself is the only source of the result on
    // every call.
    return providesForegroundRunnerSingletonProvider(module);
  }

  public static ForegroundRunnerSingletonProviderModule_ProvidesForegroundRunnerSingletonProviderFactory create(
      ForegroundRunnerSingletonProviderModule module) {
    return new ForegroundRunnerSingletonProviderModule_ProvidesForegroundRunnerSingletonProviderFactory(module);
  }

  public static ForegroundRunnerSingletonProvider providesForegroundRunnerSingletonProvider(
      ForegroundRunnerSingletonProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesForegroundRunnerSingletonProvider());
  }
}
