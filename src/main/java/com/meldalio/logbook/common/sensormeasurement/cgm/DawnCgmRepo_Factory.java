package com.meldalio.logbook.common.sensormeasurement.cgm;

import data.source.LocalStore;

import zt.d_2;
import zt.g_2;

public final class DawnCgmRepo_Factory implements d_2 {
  private final g_2 dawnProvider;

  private DawnCgmRepo_Factory(g_2 dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnCgmRepo get() {
    // The provider is named dawn but must yield a LocalStore; anything else fails the cast.
    return newInstance((LocalStore) dawnProvider.get());
  }

  public static DawnCgmRepo_Factory create(g_2 dawnProvider) {
    return new DawnCgmRepo_Factory(dawnProvider);
  }

  public static DawnCgmRepo newInstance(LocalStore dawn) {
    return new DawnCgmRepo(dawn);
  }
}
