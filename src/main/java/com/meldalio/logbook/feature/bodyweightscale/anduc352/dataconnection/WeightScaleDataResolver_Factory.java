/*
 * Supplies WeightScaleDataResolver objects to Dagger: create() returns one shared factory, and
 * every get() call builds a fresh resolver through newInstance().
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection;

import dagger.internal.Factory;

public final class WeightScaleDataResolver_Factory implements Factory<WeightScaleDataResolver> {
  @Override
  public WeightScaleDataResolver get() {
    return newInstance();
  }

  public static WeightScaleDataResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeightScaleDataResolver newInstance() {
    return new WeightScaleDataResolver();
  }

  /**
   * The single factory lives here and is created on first access to INSTANCE.
   */
  public static final class InstanceHolder {
    static final WeightScaleDataResolver_Factory INSTANCE = new WeightScaleDataResolver_Factory();

    private InstanceHolder() {
    }
  }
}
