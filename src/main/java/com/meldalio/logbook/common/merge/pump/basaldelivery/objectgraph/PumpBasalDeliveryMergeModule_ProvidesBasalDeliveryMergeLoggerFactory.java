/*
 * Supplies the basal delivery merge logger by asking PumpBasalDeliveryMergeModule for it on every
 * get() call. It has no dependencies of its own beyond the module instance it keeps.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery.objectgraph;

import com.meldalio.logbook.common.merge.pump.basaldelivery.logger.PumpBasalDeliveryMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeLoggerFactory implements Factory<PumpBasalDeliveryMergeLogger> {
  private final PumpBasalDeliveryMergeModule module;

  public PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeLoggerFactory(
      PumpBasalDeliveryMergeModule module) {
    this.module = module;
  }

  @Override
  public PumpBasalDeliveryMergeLogger get() {
    return providesBasalDeliveryMergeLogger(module);
  }

  public static PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeLoggerFactory create(
      PumpBasalDeliveryMergeModule module) {
    return new PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeLoggerFactory(module);
  }

  public static PumpBasalDeliveryMergeLogger providesBasalDeliveryMergeLogger(
      PumpBasalDeliveryMergeModule instance) {
    // A null logger from the module turns into a NullPointerException here, so get() never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalDeliveryMergeLogger());
  }
}
