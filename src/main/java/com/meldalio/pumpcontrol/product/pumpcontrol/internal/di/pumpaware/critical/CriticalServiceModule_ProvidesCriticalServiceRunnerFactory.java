/*
 * Builds a CriticalServiceRunner for one pump by passing a PumpId and a
 * CriticalServiceRunnerSingletonProvider, both fetched from injected providers, to
 * CriticalServiceModule.providesCriticalServiceRunner. The factory instance only holds the module
 * and the two providers. The static method makes the call and the null check, so a caller that
 * already has both values can skip the providers.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.critical;

import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner;
import com.meldalio.pumpcontrol.common.entity.pump.PumpId;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.critical.CriticalServiceRunnerSingletonProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CriticalServiceModule_ProvidesCriticalServiceRunnerFactory implements Factory {
  private final CriticalServiceModule module;

  /**
   * Must yield a PumpId, but its raw Provider type means a provider of the wrong type fails only
   * at the cast in get.
   */
  private final Provider pumpIdProvider;

  private final Provider criticalRunnerSingletonProvider;

  private CriticalServiceModule_ProvidesCriticalServiceRunnerFactory(CriticalServiceModule module,
      Provider pumpIdProvider,
      Provider criticalRunnerSingletonProvider) {
    this.module = module;
    this.pumpIdProvider = pumpIdProvider;
    this.criticalRunnerSingletonProvider = criticalRunnerSingletonProvider;
  }

  @Override
  public CriticalServiceRunner get() {
    // The id is fetched before the singleton provider, in parameter order. Each get repeats both
    // fetches and the module call.
    return providesCriticalServiceRunner(module, (PumpId) pumpIdProvider.get(),
        (CriticalServiceRunnerSingletonProvider) criticalRunnerSingletonProvider.get());
  }

  public static CriticalServiceModule_ProvidesCriticalServiceRunnerFactory create(
      CriticalServiceModule module, Provider pumpIdProvider,
      Provider criticalRunnerSingletonProvider) {
    return new CriticalServiceModule_ProvidesCriticalServiceRunnerFactory(module, pumpIdProvider, criticalRunnerSingletonProvider);
  }

  public static CriticalServiceRunner providesCriticalServiceRunner(CriticalServiceModule instance,
      PumpId pumpId, CriticalServiceRunnerSingletonProvider criticalRunnerSingletonProvider) {
    CriticalServiceRunner runner = instance.providesCriticalServiceRunner(pumpId, criticalRunnerSingletonProvider);
    Preconditions.checkNotNullFromProvides(runner);
    return runner;
  }
}
