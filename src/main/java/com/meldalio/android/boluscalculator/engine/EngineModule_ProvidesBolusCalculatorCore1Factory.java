/*
 * Supplies a BolusCalculatorCore1 by calling the EngineModule's providesBolusCalculatorCore1
 * method on each get(); no other dependency is involved.
 */
package com.meldalio.android.boluscalculator.engine;

import com.quanoto.boluscalculator.BolusCalculatorCore1;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EngineModule_ProvidesBolusCalculatorCore1Factory implements Factory<BolusCalculatorCore1> {
  private final EngineModule module;

  private EngineModule_ProvidesBolusCalculatorCore1Factory(EngineModule module) {
    this.module = module;
  }

  @Override
  public BolusCalculatorCore1 get() {
    return providesBolusCalculatorCore1(module);
  }

  public static EngineModule_ProvidesBolusCalculatorCore1Factory create(EngineModule module) {
    return new EngineModule_ProvidesBolusCalculatorCore1Factory(module);
  }

  /**
   * Static form of get(); a null from the module raises NullPointerException rather than being
   * returned, and nothing is cached between calls.
   */
  public static BolusCalculatorCore1 providesBolusCalculatorCore1(EngineModule instance) {
    BolusCalculatorCore1 core = instance.providesBolusCalculatorCore1();
    Preconditions.checkNotNull(core);
    return core;
  }
}
