/*
 * Supplies OffsetTimeCoordinator objects to Dagger through one shared factory that holds no state.
 * The get method delegates to newInstance, which builds a new coordinator with no arguments.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime;

import dagger.internal.Factory;

public final class OffsetTimeCoordinator_Factory implements Factory<OffsetTimeCoordinator> {
  @Override
  public OffsetTimeCoordinator get() {
    return newInstance();
  }

  public static OffsetTimeCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffsetTimeCoordinator newInstance() {
    return new OffsetTimeCoordinator();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, normally on the first create
   * call.
   */
  public static final class InstanceHolder {
    static final OffsetTimeCoordinator_Factory INSTANCE = new OffsetTimeCoordinator_Factory();

    private InstanceHolder() {}
  }
}
