/*
 * Supplies SensorMeasurementPumpBasalDeliveryDataService instances to Dagger from a
 * RealmSensorMeasurementPersistenceService and a SyncCoordinator wrapped in a BridgeInstance. The
 * private constructor leaves create() as the way to obtain the factory, and create() just keeps
 * both providers. Each get() resolves the providers and routes the values through newInstance(),
 * so every call produces a fresh service.
 */
package com.meldalio.android.merge;

import com.meldalio.android.domain.RealmSensorMeasurementPersistenceService;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorMeasurementPumpBasalDeliveryDataService_Factory implements Factory<SensorMeasurementPumpBasalDeliveryDataService> {
  private final Provider<RealmSensorMeasurementPersistenceService> sensorMeasurementPersistenceServiceProvider;

  /**
   * Provides the BridgeInstance wrapper itself, not a bare SyncCoordinator, and the service
   * receives that wrapper unchanged.
   */
  private final Provider<BridgeInstance<SyncCoordinator>> syncCoordinatorProvider;

  private SensorMeasurementPumpBasalDeliveryDataService_Factory(
      Provider<RealmSensorMeasurementPersistenceService> sensorMeasurementPersistenceServiceProvider,
      Provider<BridgeInstance<SyncCoordinator>> syncCoordinatorProvider) {
    this.sensorMeasurementPersistenceServiceProvider = sensorMeasurementPersistenceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public SensorMeasurementPumpBasalDeliveryDataService get() {
    return newInstance(sensorMeasurementPersistenceServiceProvider.get(), syncCoordinatorProvider.get());
  }

  public static SensorMeasurementPumpBasalDeliveryDataService_Factory create(
      Provider<RealmSensorMeasurementPersistenceService> sensorMeasurementPersistenceServiceProvider,
      Provider<BridgeInstance<SyncCoordinator>> syncCoordinatorProvider) {
    return new SensorMeasurementPumpBasalDeliveryDataService_Factory(sensorMeasurementPersistenceServiceProvider, syncCoordinatorProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly and skip the providers
   * altogether.
   */
  public static SensorMeasurementPumpBasalDeliveryDataService newInstance(
      RealmSensorMeasurementPersistenceService sensorMeasurementPersistenceService,
      BridgeInstance<SyncCoordinator> syncCoordinatorBridge) {
    return new SensorMeasurementPumpBasalDeliveryDataService(sensorMeasurementPersistenceService, syncCoordinatorBridge);
  }
}
