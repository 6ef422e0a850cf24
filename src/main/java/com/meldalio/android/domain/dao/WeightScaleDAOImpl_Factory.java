/*
 * Dagger obtains WeightScaleDAOImpl through this factory, where create returns the same lazily
 * held factory each time while get builds a new DAO on each call.
 */
package com.meldalio.android.domain.dao;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeightScaleDAOImpl_Factory implements Factory<WeightScaleDAOImpl> {
  @Override
  public WeightScaleDAOImpl get() {
    return newInstance();
  }

  // Repeated calls return one identical object, created when InstanceHolder is first loaded.
  public static WeightScaleDAOImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeightScaleDAOImpl newInstance() {
    return new WeightScaleDAOImpl();
  }

  private static final class InstanceHolder {
    private static final WeightScaleDAOImpl_Factory INSTANCE = new WeightScaleDAOImpl_Factory();
  }
}
