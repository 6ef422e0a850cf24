/*
 * Supplies MedicationAdapter objects to Dagger with no dependencies. One factory object is shared,
 * but each get call builds a new adapter.
 */
package com.meldalio.logbook.feature.medication;

import dagger.internal.Factory;

public final class MedicationAdapter_Factory implements Factory<MedicationAdapter> {
  @Override
  public MedicationAdapter get() {
    return newInstance();
  }

  public static MedicationAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MedicationAdapter newInstance() {
    return new MedicationAdapter();
  }

  /**
   * Holds the single factory. The JVM creates it when InstanceHolder is first used, that is, on
   * the first create call.
   */
  public static final class InstanceHolder {
    static final MedicationAdapter_Factory INSTANCE = new MedicationAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
