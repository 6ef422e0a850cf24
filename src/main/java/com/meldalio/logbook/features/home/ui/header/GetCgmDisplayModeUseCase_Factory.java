/*
 * Supplies GetCgmDisplayModeUseCase, which takes no dependencies, so one shared factory serves
 * every request while get still builds a new use case each time.
 */
package com.meldalio.logbook.features.home.ui.header;

import dagger.internal.Factory;

public final class GetCgmDisplayModeUseCase_Factory implements Factory<GetCgmDisplayModeUseCase> {
  @Override
  public GetCgmDisplayModeUseCase get() {
    return newInstance();
  }

  public static GetCgmDisplayModeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCgmDisplayModeUseCase newInstance() {
    return new GetCgmDisplayModeUseCase();
  }

  /**
   * The JVM initializes this holder once, on the first call to create, and every later call
   * returns that same factory.
   */
  private static final class InstanceHolder {
    private static final GetCgmDisplayModeUseCase_Factory INSTANCE = new GetCgmDisplayModeUseCase_Factory();
  }
}
