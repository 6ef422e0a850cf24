/*
 * Assembles DelegatingPumpBasalDeliveryDataService objects for Dagger from three collaborators: a
 * DawnPumpBasalDeliveryDataService, an EnabledFeatureProvider and a
 * SensorMeasurementPumpBasalDeliveryDataServiceBridge. The factory keeps only their providers.
 * Every get() resolves all three, so the delegating service is handed both delivery sources
 * together with the feature provider. It then builds a new instance through newInstance().
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DelegatingPumpBasalDeliveryDataService_Factory implements Factory<DelegatingPumpBasalDeliveryDataService> {
  private final Provider<DawnPumpBasalDeliveryDataService> dawnPumpBasalDeliveryDataServiceProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Typed as a provider of SensorMeasurementPumpBasalDeliveryDataServiceBridge. That bridge, not
   * the service built by the factory in the merge package, is what reaches the delegating service.
   */
  private final Provider<SensorMeasurementPumpBasalDeliveryDataServiceBridge> sensorMeasurementPumpBasalDeliveryDataServiceProvider;

  private DelegatingPumpBasalDeliveryDataService_Factory(
      Provider<DawnPumpBasalDeliveryDataService> dawnPumpBasalDeliveryDataServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SensorMeasurementPumpBasalDeliveryDataServiceBridge> sensorMeasurementPumpBasalDeliveryDataServiceProvider) {
    this.dawnPumpBasalDeliveryDataServiceProvider = dawnPumpBasalDeliveryDataServiceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.sensorMeasurementPumpBasalDeliveryDataServiceProvider = sensorMeasurementPumpBasalDeliveryDataServiceProvider;
  }

  @Override
  public DelegatingPumpBasalDeliveryDataService get() {
    // Arguments resolve left to right: the Dawn service, then the feature provider, then the
    // bridge. An exception from any one of them stops the build before the constructor runs.
    return newInstance(dawnPumpBasalDeliveryDataServiceProvider.get(), enabledFeatureProvider.get(), sensorMeasurementPumpBasalDeliveryDataServiceProvider.get());
  }

  public static DelegatingPumpBasalDeliveryDataService_Factory create(
      Provider<DawnPumpBasalDeliveryDataService> dawnPumpBasalDeliveryDataServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SensorMeasurementPumpBasalDeliveryDataServiceBridge> sensorMeasurementPumpBasalDeliveryDataServiceProvider) {
    return new DelegatingPumpBasalDeliveryDataService_Factory(dawnPumpBasalDeliveryDataServiceProvider, enabledFeatureProvider, sensorMeasurementPumpBasalDeliveryDataServiceProvider);
  }

  public static DelegatingPumpBasalDeliveryDataService newInstance(
      DawnPumpBasalDeliveryDataService dawnPumpBasalDeliveryDataService,
      EnabledFeatureProvider enabledFeatureProvider,
      SensorMeasurementPumpBasalDeliveryDataServiceBridge sensorMeasurementPumpBasalDeliveryDataServiceBridge) {
    return new DelegatingPumpBasalDeliveryDataService(dawnPumpBasalDeliveryDataService, enabledFeatureProvider, sensorMeasurementPumpBasalDeliveryDataServiceBridge);
  }
}
