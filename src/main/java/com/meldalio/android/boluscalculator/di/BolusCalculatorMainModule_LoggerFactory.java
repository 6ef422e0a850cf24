/*
 * Supplies a Logger to the Dagger graph by calling logger() on the held BolusCalculatorMainModule
 * each time get() runs; the static logger method offers the same path without a factory instance.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.bclogging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BolusCalculatorMainModule_LoggerFactory implements Factory<Logger> {
  private final BolusCalculatorMainModule module;

  public BolusCalculatorMainModule_LoggerFactory(BolusCalculatorMainModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return logger(module);
  }

  public static BolusCalculatorMainModule_LoggerFactory create(BolusCalculatorMainModule module) {
    return new BolusCalculatorMainModule_LoggerFactory(module);
  }

  public static Logger logger(BolusCalculatorMainModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null Logger.
    return Preconditions.checkNotNullFromProvides(instance.logger());
  }
}
