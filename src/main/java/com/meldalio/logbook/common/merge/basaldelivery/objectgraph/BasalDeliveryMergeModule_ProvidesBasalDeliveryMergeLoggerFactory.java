package com.meldalio.logbook.common.merge.basaldelivery.objectgraph;

import com.meldalio.logbook.common.merge.basaldelivery.logger.BasalDeliveryMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeLoggerFactory implements Factory<BasalDeliveryMergeLogger> {
  private final BasalDeliveryMergeModule module;

  public BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeLoggerFactory(
      BasalDeliveryMergeModule module) {
    this.module = module;
  }

  @Override
  public BasalDeliveryMergeLogger get() {
    // The module method runs again on each call.
    return providesBasalDeliveryMergeLogger(module);
  }

  public static BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeLoggerFactory create(
      BasalDeliveryMergeModule module) {
    return new BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeLoggerFactory(module);
  }

  public static BasalDeliveryMergeLogger providesBasalDeliveryMergeLogger(
      BasalDeliveryMergeModule instance) {
    // A null from the module method raises NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalDeliveryMergeLogger());
  }
}
