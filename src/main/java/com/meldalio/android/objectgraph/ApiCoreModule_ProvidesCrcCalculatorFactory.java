/*
 * Supplies the module's CRC calculator for log entries to Dagger. Each get() calls
 * ApiCoreModule.providesCrcCalculator again without caching, and fails through
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.logbook.common.verification.crc.CrcCalculator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApiCoreModule_ProvidesCrcCalculatorFactory implements Factory {
  private final ApiCoreModule module;

  private ApiCoreModule_ProvidesCrcCalculatorFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public CrcCalculator<LogEntry> get() {
    return providesCrcCalculator(module);
  }

  public static ApiCoreModule_ProvidesCrcCalculatorFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesCrcCalculatorFactory(module);
  }

  /**
   * Static entry that can be used without a factory instance; a null from the module throws here
   * instead of being returned.
   */
  public static CrcCalculator<LogEntry> providesCrcCalculator(ApiCoreModule instance) {
    CrcCalculator<LogEntry> returnedObject = instance.providesCrcCalculator();
    Preconditions.checkNotNullFromProvides(returnedObject);
    return returnedObject;
  }
}
