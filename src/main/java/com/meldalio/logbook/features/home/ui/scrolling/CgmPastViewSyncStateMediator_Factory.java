/*
 * Supplies CgmPastViewSyncStateMediator objects, which need no dependencies. create always returns
 * the single factory held by InstanceHolder, and get builds a new mediator on each call.
 */
package com.meldalio.logbook.features.home.ui.scrolling;

import dagger.internal.Factory;

public final class CgmPastViewSyncStateMediator_Factory implements Factory<CgmPastViewSyncStateMediator> {
  @Override
  public CgmPastViewSyncStateMediator get() {
    return newInstance();
  }

  public static CgmPastViewSyncStateMediator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CgmPastViewSyncStateMediator newInstance() {
    return new CgmPastViewSyncStateMediator();
  }

  private static final class InstanceHolder {
    private static final CgmPastViewSyncStateMediator_Factory INSTANCE = new CgmPastViewSyncStateMediator_Factory();
  }
}
