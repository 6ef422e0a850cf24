/*
 * Supplies the AgpBloodGlucoseEvaluator returned by AgpColorsModule.Companion. It takes no inputs,
 * so create() hands out one shared factory instance, and each get() calls the module method again
 * and rejects a null result.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.agpcolors.AgpBloodGlucoseEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgpColorsModule_Companion_ProvidesAgpBloodGlucoseEvaluatorFactory implements Factory<AgpBloodGlucoseEvaluator> {
  @Override
  public AgpBloodGlucoseEvaluator get() {
    return providesAgpBloodGlucoseEvaluator();
  }

  public static AgpColorsModule_Companion_ProvidesAgpBloodGlucoseEvaluatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgpBloodGlucoseEvaluator providesAgpBloodGlucoseEvaluator() {
    return Preconditions.checkNotNullFromProvides(AgpColorsModule.Companion.providesAgpBloodGlucoseEvaluator());
  }

  /**
   * The JVM creates this on first use of create(), through class initialization.
   */
  private static final class InstanceHolder {
    private static final AgpColorsModule_Companion_ProvidesAgpBloodGlucoseEvaluatorFactory INSTANCE = new AgpColorsModule_Companion_ProvidesAgpBloodGlucoseEvaluatorFactory();
  }
}
