/*
 * Supplies CgmGraphMarkersDataStore objects, which need no dependencies; one shared factory
 * instance serves every create() call, while each get() builds a new store.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage;

import dagger.internal.Factory;

public final class CgmGraphMarkersDataStore_Factory implements Factory<CgmGraphMarkersDataStore> {
  @Override
  public CgmGraphMarkersDataStore get() {
    return newInstance();
  }

  public static CgmGraphMarkersDataStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CgmGraphMarkersDataStore newInstance() {
    return new CgmGraphMarkersDataStore();
  }

  /**
   * This holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CgmGraphMarkersDataStore_Factory INSTANCE = new CgmGraphMarkersDataStore_Factory();
  }
}
