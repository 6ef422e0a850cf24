/*
 * Supplies OutOfBoundsIndicatorIconProvider objects, which take no constructor arguments. Every
 * create() call returns the same factory, and every get() builds a new icon provider.
 */
package com.meldalio.logbook.common.graph.style;

import dagger.internal.Factory;

public final class OutOfBoundsIndicatorIconProvider_Factory implements Factory {
  public static OutOfBoundsIndicatorIconProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutOfBoundsIndicatorIconProvider newInstance() {
    return new OutOfBoundsIndicatorIconProvider();
  }

  @Override
  public OutOfBoundsIndicatorIconProvider get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization runs this once, on the first access from create().
     */
    static final OutOfBoundsIndicatorIconProvider_Factory INSTANCE = new OutOfBoundsIndicatorIconProvider_Factory();

    private InstanceHolder() {}
  }
}
