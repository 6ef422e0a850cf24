/*
 * Supplies SimpleLogEntryAdapterTestViewModel instances through Dagger's Factory interface. One
 * shared factory is returned by create, and each get call constructs a new view model with no
 * dependencies.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection;

import dagger.internal.Factory;

public final class SimpleLogEntryAdapterTestViewModel_Factory implements Factory {
  public static SimpleLogEntryAdapterTestViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleLogEntryAdapterTestViewModel newInstance() {
    return new SimpleLogEntryAdapterTestViewModel();
  }

  @Override
  public SimpleLogEntryAdapterTestViewModel get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final SimpleLogEntryAdapterTestViewModel_Factory INSTANCE = new SimpleLogEntryAdapterTestViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
