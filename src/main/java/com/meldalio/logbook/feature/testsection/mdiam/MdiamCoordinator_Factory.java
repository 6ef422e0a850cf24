/*
 * Creates MdiamCoordinator objects, which need no dependencies. create() always returns one shared
 * factory, while every get() still constructs a new coordinator.
 */
package com.meldalio.logbook.feature.testsection.mdiam;

import dagger.internal.Factory;

public final class MdiamCoordinator_Factory implements Factory<MdiamCoordinator> {
  @Override
  public MdiamCoordinator get() {
    return newInstance();
  }

  public static MdiamCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MdiamCoordinator newInstance() {
    return new MdiamCoordinator();
  }

  /**
   * Class loading defers creating INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    static final MdiamCoordinator_Factory INSTANCE = new MdiamCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
