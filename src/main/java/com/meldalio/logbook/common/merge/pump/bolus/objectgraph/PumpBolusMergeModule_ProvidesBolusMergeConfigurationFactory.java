/*
 * Adapts the module's providesBolusMergeConfiguration() to Dagger's Factory interface so the graph
 * can ask for a BolusMergeConfiguration; get() and the static helper both reach the same module
 * call, and the factory caches nothing.
 */
package com.meldalio.logbook.common.merge.pump.bolus.objectgraph;

import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PumpBolusMergeModule_ProvidesBolusMergeConfigurationFactory implements Factory<BolusMergeConfiguration> {
  private final PumpBolusMergeModule module;

  public PumpBolusMergeModule_ProvidesBolusMergeConfigurationFactory(PumpBolusMergeModule module) {
    this.module = module;
  }

  @Override
  public BolusMergeConfiguration get() {
    return providesBolusMergeConfiguration(module);
  }

  public static PumpBolusMergeModule_ProvidesBolusMergeConfigurationFactory create(
      PumpBolusMergeModule module) {
    return new PumpBolusMergeModule_ProvidesBolusMergeConfigurationFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null, so a configuration obtained this way
   * is never null.
   */
  public static BolusMergeConfiguration providesBolusMergeConfiguration(PumpBolusMergeModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesBolusMergeConfiguration());
  }
}
