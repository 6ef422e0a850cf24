package com.meldalio.logbook.common.sensormeasurement.cgm;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

public final class DelegatingCgmRepo_Factory implements d_2 {
  private final g_2 dawnCgmRepoProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 sensorMeasurementCgmRepoProvider;

  /**
   * All three parameters share the type g_2, so the compiler cannot catch swapped arguments. The
   * order must stay dawn repo, feature provider, then measurement repo.
   */
  private DelegatingCgmRepo_Factory(g_2 dawnCgmRepoProvider,
      g_2 enabledFeatureProvider,
      g_2 sensorMeasurementCgmRepoProvider) {
    this.dawnCgmRepoProvider = dawnCgmRepoProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.sensorMeasurementCgmRepoProvider = sensorMeasurementCgmRepoProvider;
  }

  @Override
  public DelegatingCgmRepo get() {
    // Both repositories and the feature provider are looked up on every call, in argument order.
    return newInstance((DawnCgmRepo) dawnCgmRepoProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (SensorMeasurementCgmRepo) sensorMeasurementCgmRepoProvider.get());
  }

  public static DelegatingCgmRepo_Factory create(g_2 dawnCgmRepoProvider,
      g_2 enabledFeatureProvider,
      g_2 sensorMeasurementCgmRepoProvider) {
    return new DelegatingCgmRepo_Factory(dawnCgmRepoProvider, enabledFeatureProvider, sensorMeasurementCgmRepoProvider);
  }

  public static DelegatingCgmRepo newInstance(DawnCgmRepo dawnCgmRepo,
      EnabledFeatureProvider enabledFeatureProvider,
      SensorMeasurementCgmRepo sensorMeasurementCgmRepo) {
    return new DelegatingCgmRepo(dawnCgmRepo, enabledFeatureProvider, sensorMeasurementCgmRepo);
  }
}
