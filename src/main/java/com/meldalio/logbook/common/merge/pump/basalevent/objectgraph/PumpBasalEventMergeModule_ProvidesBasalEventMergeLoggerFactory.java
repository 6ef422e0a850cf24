/*
 * Supplies the basal event merge logger by calling PumpBasalEventMergeModule on every get(). It
 * depends on nothing but the stored module instance.
 */
package com.meldalio.logbook.common.merge.pump.basalevent.objectgraph;

import com.meldalio.logbook.common.merge.pump.basalevent.logger.PumpBasalEventMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PumpBasalEventMergeModule_ProvidesBasalEventMergeLoggerFactory implements Factory<PumpBasalEventMergeLogger> {
  private final PumpBasalEventMergeModule module;

  public PumpBasalEventMergeModule_ProvidesBasalEventMergeLoggerFactory(
      PumpBasalEventMergeModule module) {
    this.module = module;
  }

  @Override
  public PumpBasalEventMergeLogger get() {
    return providesBasalEventMergeLogger(module);
  }

  public static PumpBasalEventMergeModule_ProvidesBasalEventMergeLoggerFactory create(
      PumpBasalEventMergeModule module) {
    return new PumpBasalEventMergeModule_ProvidesBasalEventMergeLoggerFactory(module);
  }

  public static PumpBasalEventMergeLogger providesBasalEventMergeLogger(
      PumpBasalEventMergeModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null logger.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalEventMergeLogger());
  }
}
