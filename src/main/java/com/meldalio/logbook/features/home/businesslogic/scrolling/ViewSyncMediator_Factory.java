/*
 * Supplies ViewSyncMediator objects to Dagger without needing any dependencies; the factory itself
 * is one shared object, but each get call builds a new mediator.
 */
package com.meldalio.logbook.features.home.businesslogic.scrolling;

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

  private static final class InstanceHolder {
    private static final ViewSyncMediator_Factory INSTANCE = new ViewSyncMediator_Factory();
  }
}
