/*
 * Makes DefaultHistoryEventToLogEntryFunnel instances for injection. With nothing to inject, a
 * single lazily built factory is reused, and each get constructs a new funnel.
 */
package com.meldalio.logbook.common.merge.core;

import dagger.internal.Factory;

public final class DefaultHistoryEventToLogEntryFunnel_Factory implements Factory<DefaultHistoryEventToLogEntryFunnel> {
  @Override
  public DefaultHistoryEventToLogEntryFunnel get() {
    return newInstance();
  }

  public static DefaultHistoryEventToLogEntryFunnel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a funnel directly by calling the no-argument constructor; the factory keeps no
   * reference to the result.
   */
  public static DefaultHistoryEventToLogEntryFunnel newInstance() {
    return new DefaultHistoryEventToLogEntryFunnel();
  }

  public static final class InstanceHolder {
    static final DefaultHistoryEventToLogEntryFunnel_Factory INSTANCE = new DefaultHistoryEventToLogEntryFunnel_Factory();

    private InstanceHolder() {}
  }
}
