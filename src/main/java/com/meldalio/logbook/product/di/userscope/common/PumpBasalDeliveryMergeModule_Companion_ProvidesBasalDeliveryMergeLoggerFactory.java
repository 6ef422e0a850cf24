package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.merge.pump.basaldelivery.logger.PumpBasalDeliveryMergeLogger;

import fd.J_2;

import xc.d_2;

/**
 * Holds no state, so one shared instance serves every caller.
 */
public final class PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeLoggerFactory implements d_2 {
  @Override
  public PumpBasalDeliveryMergeLogger get() {
    return providesBasalDeliveryMergeLogger();
  }

  public static PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeLoggerFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static PumpBasalDeliveryMergeLogger providesBasalDeliveryMergeLogger() {
    PumpBasalDeliveryMergeLogger logger = PumpBasalDeliveryMergeModule.Companion.providesBasalDeliveryMergeLogger();
    J_2.t(logger);
    return logger;
  }

  /**
   * The instance is created when this holder class is first initialized, on the first instance()
   * call. JVM class initialization makes that happen once, even across threads.
   */
  public static final class InstanceHolder {
    private static final PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeLoggerFactory INSTANCE = new PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeLoggerFactory();

    private InstanceHolder() {}

    public static PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeLoggerFactory instance() {
      return INSTANCE;
    }
  }
}
