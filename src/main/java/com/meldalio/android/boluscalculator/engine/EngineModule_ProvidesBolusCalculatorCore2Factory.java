/*
 * Supplies a BolusCalculatorCore2 by asking the EngineModule for one each time get() runs; the
 * factory keeps only the module reference.
 */
package com.meldalio.android.boluscalculator.engine;

import com.quanoto.boluscalculator.BolusCalculatorCore2;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EngineModule_ProvidesBolusCalculatorCore2Factory implements Factory<BolusCalculatorCore2> {
  private final EngineModule module;

  private EngineModule_ProvidesBolusCalculatorCore2Factory(EngineModule module) {
    this.module = module;
  }

  @Override
  public BolusCalculatorCore2 get() {
    return providesBolusCalculatorCore2(module);
  }

  public static EngineModule_ProvidesBolusCalculatorCore2Factory create(EngineModule module) {
    return new EngineModule_ProvidesBolusCalculatorCore2Factory(module);
  }

  /**
   * Callable without a factory; it throws NullPointerException when the module yields null, so a
   * non-null core is the only possible result.
   */
  public static BolusCalculatorCore2 providesBolusCalculatorCore2(EngineModule instance) {
    BolusCalculatorCore2 core = instance.providesBolusCalculatorCore2();
    Preconditions.checkNotNull(core);
    return core;
  }
}
