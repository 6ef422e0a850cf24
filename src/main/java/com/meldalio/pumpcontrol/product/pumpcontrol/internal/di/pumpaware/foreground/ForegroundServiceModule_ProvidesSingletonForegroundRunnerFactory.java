/*
 * Turns the module's providesSingletonForegroundRunner method into a Dagger Factory of
 * ForegroundRunner. The constructor or create stores the module and two providers. Each get() asks
 * both providers for a value and passes the PumpId and ForegroundRunnerSingletonProvider to the
 * static helper. The helper calls the module method and rejects a null result. Nothing is cached
 * in this class, so whether repeated calls yield the same runner is decided by the module and the
 * providers.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.foreground;

import com.meldalio.foreground.ForegroundRunner;
import com.meldalio.pumpcontrol.common.entity.pump.PumpId;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.foreground.ForegroundRunnerSingletonProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForegroundServiceModule_ProvidesSingletonForegroundRunnerFactory implements Factory<ForegroundRunner> {
  private final ForegroundServiceModule module;

  private final Provider<PumpId> pumpIdProvider;

  private final Provider<ForegroundRunnerSingletonProvider> foregroundRunnerSingletonProvider;

  public ForegroundServiceModule_ProvidesSingletonForegroundRunnerFactory(
      ForegroundServiceModule module, Provider<PumpId> pumpIdProvider,
      Provider<ForegroundRunnerSingletonProvider> foregroundRunnerSingletonProvider) {
    this.module = module;
    this.pumpIdProvider = pumpIdProvider;
    this.foregroundRunnerSingletonProvider = foregroundRunnerSingletonProvider;
  }

  @Override
  public ForegroundRunner get() {
    // Both providers are queried again on every call, the pump id first and then the singleton
    // provider, before the module method runs.
    return providesSingletonForegroundRunner(module, pumpIdProvider.get(), foregroundRunnerSingletonProvider.get());
  }

  public static ForegroundServiceModule_ProvidesSingletonForegroundRunnerFactory create(
      ForegroundServiceModule module, Provider<PumpId> pumpIdProvider,
      Provider<ForegroundRunnerSingletonProvider> foregroundRunnerSingletonProvider) {
    return new ForegroundServiceModule_ProvidesSingletonForegroundRunnerFactory(module, pumpIdProvider, foregroundRunnerSingletonProvider);
  }

  /**
   * Callers that already hold the pump id and singleton provider can use this directly and skip
   * the providers; a null from the module method raises NullPointerException through
   * checkNotNullFromProvides.
   */
  public static ForegroundRunner providesSingletonForegroundRunner(ForegroundServiceModule instance,
      PumpId pumpId, ForegroundRunnerSingletonProvider foregroundRunnerSingletonProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSingletonForegroundRunner(pumpId, foregroundRunnerSingletonProvider));
  }
}
