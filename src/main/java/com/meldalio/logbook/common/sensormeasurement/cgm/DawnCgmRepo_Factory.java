package com.meldalio.logbook.common.sensormeasurement.cgm;

import data.source.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnCgmRepo_Factory implements Factory {
  private final Provider dawnProvider;

  private DawnCgmRepo_Factory(Provider dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnCgmRepo get() {
    // The provider is named dawn but must yield a LocalStore; anything else fails the cast.
    return newInstance((LocalStore) dawnProvider.get());
  }

  public static DawnCgmRepo_Factory create(Provider dawnProvider) {
    return new DawnCgmRepo_Factory(dawnProvider);
  }

  public static DawnCgmRepo newInstance(LocalStore dawn) {
    return new DawnCgmRepo(dawn);
  }
}
