/*
 * Gives Dagger a no-dependency factory for MainCoordinatorDestination: create() hands out one
 * shared factory, while get() and newInstance() construct a new destination each call.
 */
package com.meldalio.logbook.product.di.userscope.bridge;

import dagger.internal.Factory;

public final class MainCoordinatorDestination_Factory implements Factory<MainCoordinatorDestination> {
  @Override
  public MainCoordinatorDestination get() {
    return newInstance();
  }

  public static MainCoordinatorDestination_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainCoordinatorDestination newInstance() {
    return new MainCoordinatorDestination();
  }

  /**
   * The factory itself is stateless, so one lazily initialized instance, created on first access
   * to this holder, serves every caller.
   */
  public static final class InstanceHolder {
    static final MainCoordinatorDestination_Factory INSTANCE = new MainCoordinatorDestination_Factory();

    private InstanceHolder() {}
  }
}
