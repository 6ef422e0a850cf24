/*
 * Supplies ConditionalActionBus objects to Dagger. create always returns one shared factory, but
 * get builds a new bus on every call because it goes through newInstance.
 */
package com.meldalio.core.logbook.conditionalactions;

import dagger.internal.Factory;

public final class ConditionalActionBus_Factory implements Factory<ConditionalActionBus> {
  @Override
  public ConditionalActionBus get() {
    return newInstance();
  }

  public static ConditionalActionBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConditionalActionBus newInstance() {
    return new ConditionalActionBus();
  }

  private static final class InstanceHolder {
    private static final ConditionalActionBus_Factory INSTANCE = new ConditionalActionBus_Factory();
  }
}
