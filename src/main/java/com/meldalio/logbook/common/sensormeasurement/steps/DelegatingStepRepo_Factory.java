/*
 * Supplies DelegatingStepRepo objects to Dagger by combining three providers: a DawnStepRepo, an
 * EnabledFeatureProvider and a SensorMeasurementStepRepo. create only stores the providers, and
 * nothing is resolved until get. On each call, get asks every provider once, in that order, and
 * builds a new repo through newInstance.
 */
package com.meldalio.logbook.common.sensormeasurement.steps;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DelegatingStepRepo_Factory implements Factory {
  private final Provider dawnStepRepoProvider;

  private final Provider enabledFeatureProvider;

  private final Provider sensorMeasurementStepRepoProvider;

  private DelegatingStepRepo_Factory(Provider dawnStepRepoProvider,
      Provider enabledFeatureProvider, Provider sensorMeasurementStepRepoProvider) {
    this.dawnStepRepoProvider = dawnStepRepoProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.sensorMeasurementStepRepoProvider = sensorMeasurementStepRepoProvider;
  }

  public static DelegatingStepRepo_Factory create(Provider dawnStepRepoProvider,
      Provider enabledFeatureProvider, Provider sensorMeasurementStepRepoProvider) {
    return new DelegatingStepRepo_Factory(dawnStepRepoProvider, enabledFeatureProvider, sensorMeasurementStepRepoProvider);
  }

  public static DelegatingStepRepo newInstance(DawnStepRepo dawnStepRepo,
      EnabledFeatureProvider enabledFeatureProvider,
      SensorMeasurementStepRepo sensorMeasurementStepRepo) {
    return new DelegatingStepRepo(dawnStepRepo, enabledFeatureProvider, sensorMeasurementStepRepo);
  }

  @Override
  public DelegatingStepRepo get() {
    // The providers are raw types, so a provider that returns another type throws
    // ClassCastException here, before the constructor runs.
    return newInstance((DawnStepRepo) dawnStepRepoProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (SensorMeasurementStepRepo) sensorMeasurementStepRepoProvider.get());
  }
}
