/*
 * Builds DefaultBasalDeliveryDataService for Dagger from two providers, one for the
 * sensor-measurement persistence service and one for the SyncCoordinator. create wraps the
 * providers in a factory, and get draws one value from each provider at call time and hands them
 * to newInstance. newInstance calls the service constructor directly, for callers that already
 * hold the dependencies.
 */
package com.meldalio.android.merge;

import com.meldalio.android.domain.RealmSensorMeasurementPersistenceService;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBasalDeliveryDataService_Factory implements Factory<DefaultBasalDeliveryDataService> {
  private final Provider<RealmSensorMeasurementPersistenceService> sensorMeasurementPersistenceServiceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public DefaultBasalDeliveryDataService_Factory(
      Provider<RealmSensorMeasurementPersistenceService> sensorMeasurementPersistenceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.sensorMeasurementPersistenceServiceProvider = sensorMeasurementPersistenceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public DefaultBasalDeliveryDataService get() {
    // Providers are read on every call to get, not when the factory is built, so each call yields
    // a new service made from whatever the providers return at that moment.
    return newInstance(sensorMeasurementPersistenceServiceProvider.get(), syncCoordinatorProvider.get());
  }

  public static DefaultBasalDeliveryDataService_Factory create(
      Provider<RealmSensorMeasurementPersistenceService> sensorMeasurementPersistenceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new DefaultBasalDeliveryDataService_Factory(sensorMeasurementPersistenceServiceProvider, syncCoordinatorProvider);
  }

  public static DefaultBasalDeliveryDataService newInstance(
      RealmSensorMeasurementPersistenceService sensorMeasurementPersistenceService,
      SyncCoordinator syncCoordinator) {
    return new DefaultBasalDeliveryDataService(sensorMeasurementPersistenceService, syncCoordinator);
  }
}
