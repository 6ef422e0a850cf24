/*
 * Provides HypoLimitCoordinator through Dagger's Factory. Each get or newInstance call builds a
 * new coordinator.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit;

import dagger.internal.Factory;

public final class HypoLimitCoordinator_Factory implements Factory<HypoLimitCoordinator> {
  @Override
  public HypoLimitCoordinator get() {
    return newInstance();
  }

  public static HypoLimitCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HypoLimitCoordinator newInstance() {
    return new HypoLimitCoordinator();
  }

  /**
   * INSTANCE is created when create first reads it. Every caller of create shares that single
   * factory.
   */
  private static final class InstanceHolder {
    private static final HypoLimitCoordinator_Factory INSTANCE = new HypoLimitCoordinator_Factory();
  }
}
