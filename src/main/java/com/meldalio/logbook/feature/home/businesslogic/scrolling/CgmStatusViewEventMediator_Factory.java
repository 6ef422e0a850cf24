/*
 * Supplies CgmStatusViewEventMediator objects to Dagger with no dependencies. create() hands back
 * one shared factory, while get() still builds a new mediator on each call.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling;

import dagger.internal.Factory;

public final class CgmStatusViewEventMediator_Factory implements Factory<CgmStatusViewEventMediator> {
  @Override
  public CgmStatusViewEventMediator get() {
    return newInstance();
  }

  public static CgmStatusViewEventMediator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CgmStatusViewEventMediator newInstance() {
    return new CgmStatusViewEventMediator();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization builds this field once, the first time the holder is used.
     */
    static final CgmStatusViewEventMediator_Factory INSTANCE = new CgmStatusViewEventMediator_Factory();

    private InstanceHolder() {}
  }
}
