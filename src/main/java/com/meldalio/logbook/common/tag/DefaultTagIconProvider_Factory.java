/*
 * Supplies DefaultTagIconProvider objects: one shared, dependency-free factory, created lazily by
 * a holder class, builds a new provider on every get call.
 */
package com.meldalio.logbook.common.tag;

import dagger.internal.Factory;

public final class DefaultTagIconProvider_Factory implements Factory<DefaultTagIconProvider> {
  @Override
  public DefaultTagIconProvider get() {
    return newInstance();
  }

  public static DefaultTagIconProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTagIconProvider newInstance() {
    return new DefaultTagIconProvider();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first used, so JVM class initialization
   * gives one thread-safe factory without locking.
   */
  private static final class InstanceHolder {
    private static final DefaultTagIconProvider_Factory INSTANCE = new DefaultTagIconProvider_Factory();
  }
}
