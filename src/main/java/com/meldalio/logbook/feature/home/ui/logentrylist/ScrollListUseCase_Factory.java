/*
 * Supplies ScrollListUseCase, which needs no dependencies. create returns one shared factory,
 * while each get still builds a new use case.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist;

import dagger.internal.Factory;

public final class ScrollListUseCase_Factory implements Factory<ScrollListUseCase> {
  @Override
  public ScrollListUseCase get() {
    return newInstance();
  }

  public static ScrollListUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrollListUseCase newInstance() {
    return new ScrollListUseCase();
  }

  /**
   * The JVM initializes this holder class on its first access, so the shared factory is created
   * lazily and only once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ScrollListUseCase_Factory INSTANCE = new ScrollListUseCase_Factory();
  }
}
