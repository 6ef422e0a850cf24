/*
 * Assembles a HealthDataMergeController from four dependencies: merge state storage keyed by
 * String, a merge logger, the use case that stores new data points, and the device store. The
 * factory holds only providers. Each get pulls one value from every provider and passes them
 * through newInstance to the constructor in a fixed order.
 */
package com.meldalio.logbook.common.merge.healthdataprovider;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.merge.healthdataprovider.logger.HealthDataMergeLogger;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthDataMergeController_Factory implements Factory<HealthDataMergeController> {
  /**
   * Providers are kept instead of values, so every get resolves the dependencies again. Whether
   * that yields shared or new objects depends on how each provider is bound.
   */
  private final Provider<MergeStateStorage<String>> mergeStateStorageProvider;

  private final Provider<HealthDataMergeLogger> loggerProvider;

  private final Provider<StoreNewDataPointsUseCase> storeNewDataPointsProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private HealthDataMergeController_Factory(
      Provider<MergeStateStorage<String>> mergeStateStorageProvider,
      Provider<HealthDataMergeLogger> loggerProvider,
      Provider<StoreNewDataPointsUseCase> storeNewDataPointsProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.mergeStateStorageProvider = mergeStateStorageProvider;
    this.loggerProvider = loggerProvider;
    this.storeNewDataPointsProvider = storeNewDataPointsProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public HealthDataMergeController get() {
    // Providers are read left to right in constructor-parameter order. A provider that throws
    // stops construction before the controller exists.
    return newInstance(mergeStateStorageProvider.get(), loggerProvider.get(), storeNewDataPointsProvider.get(), deviceStoreProvider.get());
  }

  public static HealthDataMergeController_Factory create(
      Provider<MergeStateStorage<String>> mergeStateStorageProvider,
      Provider<HealthDataMergeLogger> loggerProvider,
      Provider<StoreNewDataPointsUseCase> storeNewDataPointsProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new HealthDataMergeController_Factory(mergeStateStorageProvider, loggerProvider, storeNewDataPointsProvider, deviceStoreProvider);
  }

  public static HealthDataMergeController newInstance(MergeStateStorage<String> mergeStateStorage,
      HealthDataMergeLogger logger, StoreNewDataPointsUseCase storeNewDataPoints,
      DeviceStore deviceStore) {
    return new HealthDataMergeController(mergeStateStorage, logger, storeNewDataPoints, deviceStore);
  }
}
