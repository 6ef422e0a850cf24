/*
 * Supplies WeightScaleDataHandler objects to Dagger: create() hands out one shared factory, and
 * each get() builds a new handler through newInstance().
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection;

import dagger.internal.Factory;

public final class WeightScaleDataHandler_Factory implements Factory<WeightScaleDataHandler> {
  @Override
  public WeightScaleDataHandler get() {
    return newInstance();
  }

  public static WeightScaleDataHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeightScaleDataHandler newInstance() {
    return new WeightScaleDataHandler();
  }

  /**
   * Holds the shared factory, created when this nested class is first loaded.
   */
  public static final class InstanceHolder {
    static final WeightScaleDataHandler_Factory INSTANCE = new WeightScaleDataHandler_Factory();

    private InstanceHolder() {
    }
  }
}
