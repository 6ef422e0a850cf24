/*
 * Builds ScrollListUseCase, which needs no dependencies, so one shared factory is enough.
 */
package com.meldalio.logbook.features.home.ui.logentrylist;

import dagger.internal.Factory;

public final class ScrollListUseCase_Factory implements Factory<ScrollListUseCase> {
  @Override
  public ScrollListUseCase get() {
    return newInstance();
  }

  public static ScrollListUseCase_Factory create() {
    // create always returns the single holder instance, yet get on it still makes a new
    // ScrollListUseCase each call.
    return InstanceHolder.INSTANCE;
  }

  public static ScrollListUseCase newInstance() {
    return new ScrollListUseCase();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and class
   * initialization runs once.
   */
  private static final class InstanceHolder {
    private static final ScrollListUseCase_Factory INSTANCE = new ScrollListUseCase_Factory();
  }
}
