/*
 * Supplies PullToRefreshEventMediator objects to Dagger. The mediator takes no dependencies, so
 * one factory without state is shared by all callers.
 */
package com.meldalio.logbook.feature.home.businesslogic.pulltorefresh;

import dagger.internal.Factory;

public final class PullToRefreshEventMediator_Factory implements Factory<PullToRefreshEventMediator> {
  @Override
  public PullToRefreshEventMediator get() {
    return newInstance();
  }

  public static PullToRefreshEventMediator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PullToRefreshEventMediator newInstance() {
    return new PullToRefreshEventMediator();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call,
     * and reused after that.
     */
    static final PullToRefreshEventMediator_Factory INSTANCE = new PullToRefreshEventMediator_Factory();

    private InstanceHolder() {}
  }
}
