package com.meldalio.logbook.common.sensormeasurement.steps;

import data.source.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * DawnStepRepo's only dependency is a LocalStore, supplied through dawnProvider.
 */
public final class DawnStepRepo_Factory implements Factory {
  private final Provider dawnProvider;

  private DawnStepRepo_Factory(Provider dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  public static DawnStepRepo_Factory create(Provider dawnProvider) {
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
