/*
 * Builds UnsafeDelegatingCgmRepo instances for Dagger from three providers: one for the
 * UnsafeDawn, one for the EnabledFeatureProvider and one for the SensorMeasurementCgmRepo. The
 * providers are kept from construction. Each get call pulls a value from each provider in that
 * order and passes them to newInstance, which runs the constructor.
 */
package com.meldalio.logbook.common.sensormeasurement.cgm;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.logbook.common.dawn.unsafe.UnsafeDawn;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

public final class UnsafeDelegatingCgmRepo_Factory implements Factory<UnsafeDelegatingCgmRepo> {
  private final Provider<UnsafeDawn> unsafeDawnProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<SensorMeasurementCgmRepo> sensorMeasurementCgmRepoProvider;

  public UnsafeDelegatingCgmRepo_Factory(Provider<UnsafeDawn> unsafeDawnProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SensorMeasurementCgmRepo> sensorMeasurementCgmRepoProvider) {
    this.unsafeDawnProvider = unsafeDawnProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.sensorMeasurementCgmRepoProvider = sensorMeasurementCgmRepoProvider;
  }

  @Override
  public UnsafeDelegatingCgmRepo get() {
    // Provider.get runs on every call, so whether repos share these arguments or get new ones
    // depends on each provider's binding, not on this factory.
    return newInstance(unsafeDawnProvider.get(), enabledFeatureProvider.get(), sensorMeasurementCgmRepoProvider.get());
  }

  public static UnsafeDelegatingCgmRepo_Factory create(Provider<UnsafeDawn> unsafeDawnProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SensorMeasurementCgmRepo> sensorMeasurementCgmRepoProvider) {
    return new UnsafeDelegatingCgmRepo_Factory(unsafeDawnProvider, enabledFeatureProvider, sensorMeasurementCgmRepoProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the repo without
   * wrapping them in providers.
   */
  public static UnsafeDelegatingCgmRepo newInstance(UnsafeDawn unsafeDawn,
      EnabledFeatureProvider enabledFeatureProvider, SensorMeasurementCgmRepo sensorMeasurementCgmRepo) {
    return new UnsafeDelegatingCgmRepo(unsafeDawn, enabledFeatureProvider, sensorMeasurementCgmRepo);
  }
}
