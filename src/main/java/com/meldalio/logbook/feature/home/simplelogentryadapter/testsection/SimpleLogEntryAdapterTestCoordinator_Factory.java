package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection;

import zt.d_2;

public final class SimpleLogEntryAdapterTestCoordinator_Factory implements d_2 {
  /**
   * Returns one shared factory, created when InstanceHolder is first touched.
   */
  public static SimpleLogEntryAdapterTestCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleLogEntryAdapterTestCoordinator newInstance() {
    return new SimpleLogEntryAdapterTestCoordinator();
  }

  @Override
  public SimpleLogEntryAdapterTestCoordinator get() {
    // Each call builds a new coordinator; nothing is cached.
    return newInstance();
  }

  public static final class InstanceHolder {
    static final SimpleLogEntryAdapterTestCoordinator_Factory INSTANCE = new SimpleLogEntryAdapterTestCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
