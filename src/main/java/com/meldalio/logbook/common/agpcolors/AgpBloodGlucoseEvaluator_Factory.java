/*
 * Supplies AgpBloodGlucoseEvaluator objects to Dagger: get and newInstance each build a new
 * evaluator that takes no dependencies, while create returns one shared factory.
 */
package com.meldalio.logbook.common.agpcolors;

import dagger.internal.Factory;

public final class AgpBloodGlucoseEvaluator_Factory implements Factory<AgpBloodGlucoseEvaluator> {
  @Override
  public AgpBloodGlucoseEvaluator get() {
    return newInstance();
  }

  public static AgpBloodGlucoseEvaluator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgpBloodGlucoseEvaluator newInstance() {
    return new AgpBloodGlucoseEvaluator();
  }

  /**
   * The holder class defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final AgpBloodGlucoseEvaluator_Factory INSTANCE = new AgpBloodGlucoseEvaluator_Factory();
  }
}
