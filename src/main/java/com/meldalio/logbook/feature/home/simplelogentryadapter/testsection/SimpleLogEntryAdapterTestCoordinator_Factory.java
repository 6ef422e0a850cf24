/*
 * Supplies SimpleLogEntryAdapterTestCoordinator objects through Dagger's Factory interface. The
 * factory itself is a single shared instance, while each get call builds a new coordinator.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection;

import dagger.internal.Factory;

public final class SimpleLogEntryAdapterTestCoordinator_Factory implements Factory {
  public static SimpleLogEntryAdapterTestCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleLogEntryAdapterTestCoordinator newInstance() {
    return new SimpleLogEntryAdapterTestCoordinator();
  }

  @Override
  public SimpleLogEntryAdapterTestCoordinator get() {
    return newInstance();
  }

  /**
   * The nested holder class is initialized only on its first use, so the shared factory is created
   * on the first create call.
   */
  public static final class InstanceHolder {
    static final SimpleLogEntryAdapterTestCoordinator_Factory INSTANCE = new SimpleLogEntryAdapterTestCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
