/*
 * Supplies LinearGradientFactory objects that need no dependencies. One factory instance, held in
 * InstanceHolder, serves every create call, while each get builds a new LinearGradientFactory.
 */
package com.meldalio.ui.components.graph.android.style;

import dagger.internal.Factory;

public final class LinearGradientFactory_Factory implements Factory<LinearGradientFactory> {
  @Override
  public LinearGradientFactory get() {
    return newInstance();
  }

  public static LinearGradientFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get and newInstance do the same work, and get exists to satisfy the Factory interface.
   */
  public static LinearGradientFactory newInstance() {
    return new LinearGradientFactory();
  }

  public static final class InstanceHolder {
    static final LinearGradientFactory_Factory INSTANCE = new LinearGradientFactory_Factory();

    private InstanceHolder() {}
  }
}
