/*
 * Supplies the basal delivery merge logger with no inputs. create() returns one shared factory
 * held in InstanceHolder, while each get() calls the companion again and null-checks the result.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.merge.pump.basaldelivery.logger.PumpBasalDeliveryMergeLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeLoggerFactory implements Factory {
  @Override
  public PumpBasalDeliveryMergeLogger get() {
    // Not memoized: whether repeated calls return the same logger depends only on the companion
    // method.
    return providesBasalDeliveryMergeLogger();
  }

  public static PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeLoggerFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static PumpBasalDeliveryMergeLogger providesBasalDeliveryMergeLogger() {
    // Throws if the companion returns null, so get() never returns null.
    PumpBasalDeliveryMergeLogger logger = PumpBasalDeliveryMergeModule.Companion.providesBasalDeliveryMergeLogger();
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }

  /**
   * Holder so that the single factory is built on the first call to instance(), through JVM class
   * initialization, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeLoggerFactory INSTANCE = new PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeLoggerFactory();

    private InstanceHolder() {}

    public static PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeLoggerFactory instance() {
      return INSTANCE;
    }
  }
}
