package com.meldalio.logbook.common.sensormeasurement.cgm;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnCgmRepo_Factory implements Factory {
  private final Provider dawnProvider;

  private DawnCgmRepo_Factory(Provider dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public DawnCgmRepo get() {
    // The provider is named dawn but must yield a Dawn; anything else fails the cast.
    return newInstance((Dawn) dawnProvider.get());
  }

  public static DawnCgmRepo_Factory create(Provider dawnProvider) {
    return new DawnCgmRepo_Factory(dawnProvider);
  }

  public static DawnCgmRepo newInstance(Dawn dawn) {
    return new DawnCgmRepo(dawn);
  }
}
