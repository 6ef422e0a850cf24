/*
 * Builds a BolusCalculatorEngine from two calculator cores and a TestDataTestRunner by passing
 * them to the EngineModule. The three inputs are held as providers and resolved in the order
 * core1, core2, test runner on each get(), so the engine is assembled from whatever those
 * providers return at that moment. A null engine from the module becomes a NullPointerException.
 */
package com.meldalio.android.boluscalculator.engine;

import com.meldalio.android.boluscalculator.engine.testdata.TestDataTestRunner;
import com.quanoto.boluscalculator.BolusCalculatorCore1;
import com.quanoto.boluscalculator.BolusCalculatorCore2;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EngineModule_ProvidesBolusCalculatorEngineFactory implements Factory<BolusCalculatorEngine> {
  private final EngineModule module;

  private final Provider<BolusCalculatorCore1> core1Provider;

  private final Provider<BolusCalculatorCore2> core2Provider;

  /**
   * The test runner is resolved on every get() alongside the cores, so building an engine always
   * goes through the runner's provider.
   */
  private final Provider<TestDataTestRunner> testRunnerProvider;

  private EngineModule_ProvidesBolusCalculatorEngineFactory(EngineModule module,
      Provider<BolusCalculatorCore1> core1Provider,
      Provider<BolusCalculatorCore2> core2Provider,
      Provider<TestDataTestRunner> testRunnerProvider) {
    this.module = module;
    this.core1Provider = core1Provider;
    this.core2Provider = core2Provider;
    this.testRunnerProvider = testRunnerProvider;
  }

  @Override
  public BolusCalculatorEngine get() {
    return providesBolusCalculatorEngine(module, core1Provider.get(), core2Provider.get(), testRunnerProvider.get());
  }

  /**
   * Stores the providers without resolving them, so cores are only obtained when get() is called.
   */
  public static EngineModule_ProvidesBolusCalculatorEngineFactory create(EngineModule module,
      Provider<BolusCalculatorCore1> core1Provider,
      Provider<BolusCalculatorCore2> core2Provider,
      Provider<TestDataTestRunner> testRunnerProvider) {
    return new EngineModule_ProvidesBolusCalculatorEngineFactory(module, core1Provider, core2Provider, testRunnerProvider);
  }

  public static BolusCalculatorEngine providesBolusCalculatorEngine(EngineModule instance,
      BolusCalculatorCore1 core1, BolusCalculatorCore2 core2, TestDataTestRunner testRunner) {
    BolusCalculatorEngine engine = instance.providesBolusCalculatorEngine(core1, core2, testRunner);
    Preconditions.checkNotNull(engine);
    return engine;
  }
}
