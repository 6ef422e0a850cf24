package com.meldalio.logbook.common.sensormeasurement.steps;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

/**
 * DelegatingStepRepo receives both DawnStepRepo and SensorMeasurementStepRepo, plus an
 * EnabledFeatureProvider. Both repositories are built through their own providers, not here.
 */
public final class DelegatingStepRepo_Factory implements d_2 {
  private final g_2 dawnStepRepoProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 sensorMeasurementStepRepoProvider;

  private DelegatingStepRepo_Factory(g_2 dawnStepRepoProvider,
      g_2 enabledFeatureProvider, g_2 sensorMeasurementStepRepoProvider) {
    this.dawnStepRepoProvider = dawnStepRepoProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.sensorMeasurementStepRepoProvider = sensorMeasurementStepRepoProvider;
  }

  public static DelegatingStepRepo_Factory create(g_2 dawnStepRepoProvider,
      g_2 enabledFeatureProvider, g_2 sensorMeasurementStepRepoProvider) {
    return new DelegatingStepRepo_Factory(dawnStepRepoProvider, enabledFeatureProvider, sensorMeasurementStepRepoProvider);
  }

  public static DelegatingStepRepo newInstance(DawnStepRepo dawnStepRepo,
      EnabledFeatureProvider enabledFeatureProvider,
      SensorMeasurementStepRepo sensorMeasurementStepRepo) {
    return new DelegatingStepRepo(dawnStepRepo, enabledFeatureProvider, sensorMeasurementStepRepo);
  }

  @Override
  public DelegatingStepRepo get() {
    // Constructs a new DelegatingStepRepo per call. Arguments follow the constructor order: dawn
    // repo, feature provider, sensor measurement repo.
    return newInstance((DawnStepRepo) dawnStepRepoProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (SensorMeasurementStepRepo) sensorMeasurementStepRepoProvider.get());
  }
}
