/*
 * Supplies ActingTimeCoordinator objects to Dagger; the coordinator takes no dependencies, so each
 * get simply calls the no-argument constructor.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime;

import dagger.internal.Factory;

public final class ActingTimeCoordinator_Factory implements Factory<ActingTimeCoordinator> {
  @Override
  public ActingTimeCoordinator get() {
    return newInstance();
  }

  public static ActingTimeCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActingTimeCoordinator newInstance() {
    return new ActingTimeCoordinator();
  }

  /**
   * The JVM initialises this holder only on first use, so create returns one lazily built factory
   * that all callers share.
   */
  public static final class InstanceHolder {
    static final ActingTimeCoordinator_Factory INSTANCE = new ActingTimeCoordinator_Factory();

    private InstanceHolder() {}
  }
}
