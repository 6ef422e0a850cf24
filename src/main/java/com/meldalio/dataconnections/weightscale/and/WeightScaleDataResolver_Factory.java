/*
 * Supplies WeightScaleDataResolver objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.meldalio.dataconnections.weightscale.and;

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
   * INSTANCE is built when create() first touches this holder, and class initialization runs once,
   * so every create() returns the same factory while get() still makes a new resolver each time.
   */
  private static final class InstanceHolder {
    private static final WeightScaleDataResolver_Factory INSTANCE = new WeightScaleDataResolver_Factory();
  }
}
