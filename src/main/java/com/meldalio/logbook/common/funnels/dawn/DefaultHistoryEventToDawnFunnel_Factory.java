/*
 * Supplies DefaultHistoryEventToDawnFunnel objects, which need no dependencies; create returns one
 * shared factory held by InstanceHolder, while get builds a new funnel each time.
 */
package com.meldalio.logbook.common.funnels.dawn;

import dagger.internal.Factory;

public final class DefaultHistoryEventToDawnFunnel_Factory implements Factory {
  public static DefaultHistoryEventToDawnFunnel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHistoryEventToDawnFunnel newInstance() {
    return new DefaultHistoryEventToDawnFunnel();
  }

  @Override
  public DefaultHistoryEventToDawnFunnel get() {
    return newInstance();
  }

  /**
   * JVM class initialisation on first access to INSTANCE builds the shared factory once and
   * thread-safely.
   */
  public static final class InstanceHolder {
    static final DefaultHistoryEventToDawnFunnel_Factory INSTANCE = new DefaultHistoryEventToDawnFunnel_Factory();

    private InstanceHolder() {}
  }
}
