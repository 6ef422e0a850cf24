/*
 * Builds DelegatingCgmRepo objects that receive a DawnCgmRepo, an EnabledFeatureProvider and a
 * SensorMeasurementCgmRepo, with the two repos supplied through their own injected providers. Each
 * get() pulls all three from the stored providers in that order and passes them to the constructor
 * through newInstance(), while create() just stores the providers.
 */
package com.meldalio.logbook.common.sensormeasurement.cgm;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DelegatingCgmRepo_Factory implements Factory {
  private final Provider dawnCgmRepoProvider;

  private final Provider enabledFeatureProvider;

  private final Provider sensorMeasurementCgmRepoProvider;

  /**
   * All three parameters share the type Provider, so the compiler cannot catch swapped arguments. The
   * order must stay dawn repo, feature provider, then measurement repo.
   */
  private DelegatingCgmRepo_Factory(Provider dawnCgmRepoProvider,
      Provider enabledFeatureProvider,
      Provider sensorMeasurementCgmRepoProvider) {
    this.dawnCgmRepoProvider = dawnCgmRepoProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.sensorMeasurementCgmRepoProvider = sensorMeasurementCgmRepoProvider;
  }

  @Override
  public DelegatingCgmRepo get() {
    // Nothing is cached here: each call asks all three providers again and builds a new
    // DelegatingCgmRepo.
    return newInstance((DawnCgmRepo) dawnCgmRepoProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (SensorMeasurementCgmRepo) sensorMeasurementCgmRepoProvider.get());
  }

  public static DelegatingCgmRepo_Factory create(Provider dawnCgmRepoProvider,
      Provider enabledFeatureProvider,
      Provider sensorMeasurementCgmRepoProvider) {
    return new DelegatingCgmRepo_Factory(dawnCgmRepoProvider, enabledFeatureProvider, sensorMeasurementCgmRepoProvider);
  }

  /**
   * Takes concrete objects rather than providers, for callers that already hold both repos.
   */
  public static DelegatingCgmRepo newInstance(DawnCgmRepo dawnCgmRepo,
      EnabledFeatureProvider enabledFeatureProvider,
      SensorMeasurementCgmRepo sensorMeasurementCgmRepo) {
    return new DelegatingCgmRepo(dawnCgmRepo, enabledFeatureProvider, sensorMeasurementCgmRepo);
  }
}
