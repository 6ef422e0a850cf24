/*
 * Supplies BlockingScreenActivityDestination objects through Dagger's Factory interface. There are
 * no dependencies, so create() always returns one shared factory, while every get() constructs a
 * fresh destination; BlockingScreenService_Factory takes this destination as one of its inputs.
 */
package com.meldalio.logbook.integration.blockingscreen;

import dagger.internal.Factory;

public final class BlockingScreenActivityDestination_Factory implements Factory<BlockingScreenActivityDestination> {
  @Override
  public BlockingScreenActivityDestination get() {
    return newInstance();
  }

  public static BlockingScreenActivityDestination_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockingScreenActivityDestination newInstance() {
    return new BlockingScreenActivityDestination();
  }

  public static final class InstanceHolder {
    static final BlockingScreenActivityDestination_Factory INSTANCE = new BlockingScreenActivityDestination_Factory();

    private InstanceHolder() {
    }
  }
}
