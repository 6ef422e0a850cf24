/*
 * Supplies a CriticalServiceRunnerSingletonProvider from
 * CriticalServiceRunnerSingletonProviderModule; the type resolves from this package, since no
 * import names it. create stores the module, and each get forwards to the static provides method,
 * which calls the module again and rejects a null.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.critical;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CriticalServiceRunnerSingletonProviderModule_ProvidesCriticalServiceRunnerSingletonProviderFactory implements Factory {
  private final CriticalServiceRunnerSingletonProviderModule module;

  private CriticalServiceRunnerSingletonProviderModule_ProvidesCriticalServiceRunnerSingletonProviderFactory(
      CriticalServiceRunnerSingletonProviderModule module) {
    this.module = module;
  }

  @Override
  public CriticalServiceRunnerSingletonProvider get() {
    return providesCriticalServiceRunnerSingletonProvider(module);
  }

  public static CriticalServiceRunnerSingletonProviderModule_ProvidesCriticalServiceRunnerSingletonProviderFactory create(
      CriticalServiceRunnerSingletonProviderModule module) {
    return new CriticalServiceRunnerSingletonProviderModule_ProvidesCriticalServiceRunnerSingletonProviderFactory(module);
  }

  // Usable without a factory instance; a null module throws NullPointerException at the call, and
  // a null result throws from Preconditions.checkNotNullFromProvides.
  public static CriticalServiceRunnerSingletonProvider providesCriticalServiceRunnerSingletonProvider(
      CriticalServiceRunnerSingletonProviderModule instance) {
    CriticalServiceRunnerSingletonProvider provider = instance.providesCriticalServiceRunnerSingletonProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
