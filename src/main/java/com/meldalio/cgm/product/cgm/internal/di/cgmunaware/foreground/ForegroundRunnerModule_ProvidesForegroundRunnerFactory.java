/*
 * Adapts ForegroundRunnerModule to Dagger's Factory interface for ForegroundRunner. get()
 * delegates to a static method that calls the module and rejects a null runner before returning
 * it. The class holds no state besides the module and keeps no result between calls.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground;

import com.meldalio.foreground.ForegroundRunner;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ForegroundRunnerModule_ProvidesForegroundRunnerFactory implements Factory<ForegroundRunner> {
  private final ForegroundRunnerModule module;

  /**
   * Private, so instances come only from create().
   */
  private ForegroundRunnerModule_ProvidesForegroundRunnerFactory(ForegroundRunnerModule module) {
    this.module = module;
  }

  @Override
  public ForegroundRunner get() {
    return providesForegroundRunner(module);
  }

  public static ForegroundRunnerModule_ProvidesForegroundRunnerFactory create(
      ForegroundRunnerModule module) {
    return new ForegroundRunnerModule_ProvidesForegroundRunnerFactory(module);
  }

  public static ForegroundRunner providesForegroundRunner(ForegroundRunnerModule instance) {
    ForegroundRunner runner = instance.providesForegroundRunner();
    Preconditions.checkNotNull(runner);
    return runner;
  }
}
