/*
 * Creates DisabledDawnFactory instances, which need no dependencies. create hands out one shared
 * factory object instead of building a new one.
 */
package com.meldalio.logbook.common.dawn.disabled;

import dagger.internal.Factory;

public final class DisabledDawnFactory_Factory implements Factory<DisabledDawnFactory> {
  @Override
  public DisabledDawnFactory get() {
    return newInstance();
  }

  public static DisabledDawnFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static DisabledDawnFactory newInstance() {
    return new DisabledDawnFactory();
  }

  /**
   * The JVM initialises this holder class, and so builds INSTANCE, only on the first use of
   * instance(). It does so exactly once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final DisabledDawnFactory_Factory INSTANCE = new DisabledDawnFactory_Factory();

    private InstanceHolder() {}

    public static DisabledDawnFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
