/*
 * Supplies ConditionalActionBus instances through a factory that needs no inputs, so one shared
 * factory object serves every caller.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core;

import dagger.internal.Factory;

public final class ConditionalActionBus_Factory implements Factory<ConditionalActionBus> {
  @Override
  public ConditionalActionBus get() {
    // A new bus is created on each call. Sharing the factory does not share the bus.
    return newInstance();
  }

  public static ConditionalActionBus_Factory create() {
    // The JVM initialises InstanceHolder on first access, which makes the holder lazy and
    // thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ConditionalActionBus newInstance() {
    return new ConditionalActionBus();
  }

  public static final class InstanceHolder {
    static final ConditionalActionBus_Factory INSTANCE = new ConditionalActionBus_Factory();

    private InstanceHolder() {
    }
  }
}
