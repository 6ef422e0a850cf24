/*
 * Supplies a TestDataTestRunner by calling the EngineModule's providesGoldenSamplesTestRunner
 * method on each get(); the factory holds only the module and needs no other input.
 */
package com.meldalio.android.boluscalculator.engine;

import com.meldalio.android.boluscalculator.engine.testdata.TestDataTestRunner;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EngineModule_ProvidesGoldenSamplesTestRunnerFactory implements Factory<TestDataTestRunner> {
  private final EngineModule module;

  private EngineModule_ProvidesGoldenSamplesTestRunnerFactory(EngineModule module) {
    this.module = module;
  }

  @Override
  public TestDataTestRunner get() {
    return providesGoldenSamplesTestRunner(module);
  }

  public static EngineModule_ProvidesGoldenSamplesTestRunnerFactory create(EngineModule module) {
    return new EngineModule_ProvidesGoldenSamplesTestRunnerFactory(module);
  }

  /**
   * Static form of get(); a null runner from the module ends in a NullPointerException, so none is
   * returned.
   */
  public static TestDataTestRunner providesGoldenSamplesTestRunner(EngineModule instance) {
    TestDataTestRunner runner = instance.providesGoldenSamplesTestRunner();
    Preconditions.checkNotNull(runner);
    return runner;
  }
}
