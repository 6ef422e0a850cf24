/*
 * Supplies WeightScaleDataResolver objects, which take no arguments, through one shared factory.
 */
package com.meldalio.dataconnections.and.weightscale;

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
   * The JVM initializes this holder once, when create() is first called. All later calls return
   * the same factory instance.
   */
  private static final class InstanceHolder {
    private static final WeightScaleDataResolver_Factory INSTANCE = new WeightScaleDataResolver_Factory();
  }
}
