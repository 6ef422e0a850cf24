package com.meldalio.logbook.common.sensormeasurement.steps;

import data.source.LocalStore;

import zt.d_2;
import zt.g_2;

/**
 * DawnStepRepo's only dependency is a LocalStore, supplied through dawnProvider.
 */
public final class DawnStepRepo_Factory implements d_2 {
  private final g_2 dawnProvider;

  private DawnStepRepo_Factory(g_2 dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  public static DawnStepRepo_Factory create(g_2 dawnProvider) {
    return new DawnStepRepo_Factory(dawnProvider);
  }

  public static DawnStepRepo newInstance(LocalStore dawn) {
    return new DawnStepRepo(dawn);
  }

  @Override
  public DawnStepRepo get() {
    // dawnProvider must yield a LocalStore, or this cast throws.
    return newInstance((LocalStore) dawnProvider.get());
  }
}
