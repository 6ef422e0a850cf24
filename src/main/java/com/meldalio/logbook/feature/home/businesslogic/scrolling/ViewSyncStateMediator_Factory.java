/*
 * Supplies ViewSyncStateMediator objects to Dagger. The factory has no fields, so a single
 * instance held in the holder class serves every create() call.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling;

import dagger.internal.Factory;

public final class ViewSyncStateMediator_Factory implements Factory<ViewSyncStateMediator> {
  @Override
  public ViewSyncStateMediator get() {
    return newInstance();
  }

  public static ViewSyncStateMediator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewSyncStateMediator newInstance() {
    // Returns a new mediator on every call, including calls made through get().
    return new ViewSyncStateMediator();
  }

  public static final class InstanceHolder {
    static final ViewSyncStateMediator_Factory INSTANCE = new ViewSyncStateMediator_Factory();

    private InstanceHolder() {}
  }
}
