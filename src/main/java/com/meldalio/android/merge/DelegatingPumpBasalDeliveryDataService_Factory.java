/*
 * Builds DelegatingPumpBasalDeliveryDataService for Dagger from three providers: one for
 * DawnPumpBasalDeliveryDataService, one for EnabledFeatureProvider and one for
 * SensorMeasurementPumpBasalDeliveryDataService. Both inner data services are resolved before the
 * delegating service exists. The constructor and create only store the providers. Each get
 * resolves them and passes the values through newInstance, so every call builds a new delegating
 * service around whatever objects those providers return.
 */
package com.meldalio.android.merge;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegatingPumpBasalDeliveryDataService_Factory implements Factory<DelegatingPumpBasalDeliveryDataService> {
  private final Provider<DawnPumpBasalDeliveryDataService> dawnPumpBasalDeliveryDataServiceProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<SensorMeasurementPumpBasalDeliveryDataService> sensorMeasurementPumpBasalDeliveryDataServiceProvider;

  public DelegatingPumpBasalDeliveryDataService_Factory(
      Provider<DawnPumpBasalDeliveryDataService> dawnPumpBasalDeliveryDataServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SensorMeasurementPumpBasalDeliveryDataService> sensorMeasurementPumpBasalDeliveryDataServiceProvider) {
    this.dawnPumpBasalDeliveryDataServiceProvider = dawnPumpBasalDeliveryDataServiceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.sensorMeasurementPumpBasalDeliveryDataServiceProvider = sensorMeasurementPumpBasalDeliveryDataServiceProvider;
  }

  @Override
  public DelegatingPumpBasalDeliveryDataService get() {
    // Resolution follows argument order: the dawn service first, then the feature provider, then
    // the sensor measurement service; a provider that throws stops the later ones from being
    // asked.
    return newInstance(dawnPumpBasalDeliveryDataServiceProvider.get(), enabledFeatureProvider.get(), sensorMeasurementPumpBasalDeliveryDataServiceProvider.get());
  }

  public static DelegatingPumpBasalDeliveryDataService_Factory create(
      Provider<DawnPumpBasalDeliveryDataService> dawnPumpBasalDeliveryDataServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SensorMeasurementPumpBasalDeliveryDataService> sensorMeasurementPumpBasalDeliveryDataServiceProvider) {
    return new DelegatingPumpBasalDeliveryDataService_Factory(dawnPumpBasalDeliveryDataServiceProvider, enabledFeatureProvider, sensorMeasurementPumpBasalDeliveryDataServiceProvider);
  }

  /**
   * Builds the delegating service straight from ready instances; no provider is consulted here.
   */
  public static DelegatingPumpBasalDeliveryDataService newInstance(
      DawnPumpBasalDeliveryDataService dawnPumpBasalDeliveryDataService,
      EnabledFeatureProvider enabledFeatureProvider,
      SensorMeasurementPumpBasalDeliveryDataService sensorMeasurementPumpBasalDeliveryDataService) {
    return new DelegatingPumpBasalDeliveryDataService(dawnPumpBasalDeliveryDataService, enabledFeatureProvider, sensorMeasurementPumpBasalDeliveryDataService);
  }
}
