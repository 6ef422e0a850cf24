/*
 * Assembles HealthConnectSyncProvider objects from three providers: the device store, the
 * last-sync update use case and a set of HealthConnectImporter instances. The providers are stored
 * when create is called and resolved only inside get(), so no dependency is looked up before an
 * instance is needed. Both get() and newInstance end in the same constructor call, so the argument
 * order there must match the constructor's parameter order.
 */
package com.meldalio.logbook.feature.healthconnect.sync;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.healthdataprovider.device.UpdateHealthDataProviderLastSyncUseCase;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectSyncProvider_Factory implements Factory<HealthConnectSyncProvider> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<UpdateHealthDataProviderLastSyncUseCase> updateHealthDataProviderLastSyncProvider;

  /**
   * The importer set goes to the constructor exactly as the provider returns it, and an empty set
   * is passed on unchanged.
   */
  private final Provider<Set<HealthConnectImporter>> healthRecordImportersProvider;

  private HealthConnectSyncProvider_Factory(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<UpdateHealthDataProviderLastSyncUseCase> updateHealthDataProviderLastSyncProvider,
      Provider<Set<HealthConnectImporter>> healthRecordImportersProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.updateHealthDataProviderLastSyncProvider = updateHealthDataProviderLastSyncProvider;
    this.healthRecordImportersProvider = healthRecordImportersProvider;
  }

  @Override
  public HealthConnectSyncProvider get() {
    // Resolves all three providers in field order on every call and returns a new sync provider
    // each time.
    return newInstance(deviceStoreProvider.get(), updateHealthDataProviderLastSyncProvider.get(), healthRecordImportersProvider.get());
  }

  public static HealthConnectSyncProvider_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<UpdateHealthDataProviderLastSyncUseCase> updateHealthDataProviderLastSyncProvider,
      Provider<Set<HealthConnectImporter>> healthRecordImportersProvider) {
    return new HealthConnectSyncProvider_Factory(deviceStoreProvider, updateHealthDataProviderLastSyncProvider, healthRecordImportersProvider);
  }

  public static HealthConnectSyncProvider newInstance(
      DeviceStore deviceStore,
      UpdateHealthDataProviderLastSyncUseCase updateHealthDataProviderLastSyncUseCase,
      Set<HealthConnectImporter> healthRecordImporters) {
    return new HealthConnectSyncProvider(deviceStore, updateHealthDataProviderLastSyncUseCase, healthRecordImporters);
  }
}
