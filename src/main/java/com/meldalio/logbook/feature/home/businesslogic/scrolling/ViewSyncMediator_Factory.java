/*
 * Supplies ViewSyncMediator objects to Dagger; with no dependencies, one shared factory serves
 * every caller, and each get builds a new mediator.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling;

import dagger.internal.Factory;

public final class ViewSyncMediator_Factory implements Factory<ViewSyncMediator> {
  @Override
  public ViewSyncMediator get() {
    return newInstance();
  }

  public static ViewSyncMediator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewSyncMediator newInstance() {
    return new ViewSyncMediator();
  }

  /**
   * The shared factory is created only when create first loads this holder class, guarded by the
   * JVM's class initialization.
   */
  private static final class InstanceHolder {
    private static final ViewSyncMediator_Factory INSTANCE = new ViewSyncMediator_Factory();
  }
}
