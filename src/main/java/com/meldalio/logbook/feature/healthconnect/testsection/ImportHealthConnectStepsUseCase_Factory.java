package com.meldalio.logbook.feature.healthconnect.testsection;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.healthdataprovider.device.UpdateHealthDataProviderLastSyncUseCase;
import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory;

import data.source.LocalStore;

import dagger.internal.Factory;
import zt.g_2;

public final class ImportHealthConnectStepsUseCase_Factory implements Factory<ImportHealthConnectStepsUseCase> {
  private final g_2 healthConnectClientFactoryProvider;

  private final g_2 deviceStoreProvider;

  /**
   * Despite its name, this holds the source of the EnabledFeatureProvider that get() fetches and
   * casts.
   */
  private final g_2 enabledFeatureProvider;

  /**
   * Yields the LocalStore passed on as dawn.
   */
  private final g_2 dawnProvider;

  private final g_2 updateHealthDataProviderLastSyncProvider;

  private ImportHealthConnectStepsUseCase_Factory(
      g_2 healthConnectClientFactoryProvider,
      g_2 deviceStoreProvider, g_2 enabledFeatureProvider,
      g_2 dawnProvider,
      g_2 updateHealthDataProviderLastSyncProvider) {
    this.healthConnectClientFactoryProvider = healthConnectClientFactoryProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.dawnProvider = dawnProvider;
    this.updateHealthDataProviderLastSyncProvider = updateHealthDataProviderLastSyncProvider;
  }

  /**
   * All five dependencies are fetched on each call, left to right in argument order, and cast
   * unchecked; one wrong binding throws ClassCastException before the use case exists.
   */
  @Override
  public ImportHealthConnectStepsUseCase get() {
    return newInstance((HealthConnectClientFactory) healthConnectClientFactoryProvider.get(), (DeviceStore) deviceStoreProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (LocalStore) dawnProvider.get(), (UpdateHealthDataProviderLastSyncUseCase) updateHealthDataProviderLastSyncProvider.get());
  }

  /**
   * Argument order is positional and must match the constructor: client factory, device store,
   * feature provider, dawn, last-sync use case. Swapping two sources compiles but mis-wires them.
   */
  public static ImportHealthConnectStepsUseCase_Factory create(
      g_2 healthConnectClientFactoryProvider,
      g_2 deviceStoreProvider,
      g_2 enabledFeatureProvider, g_2 dawnProvider,
      g_2 updateHealthDataProviderLastSyncProvider) {
    return new ImportHealthConnectStepsUseCase_Factory(healthConnectClientFactoryProvider, deviceStoreProvider, enabledFeatureProvider, dawnProvider, updateHealthDataProviderLastSyncProvider);
  }

  public static ImportHealthConnectStepsUseCase newInstance(
      HealthConnectClientFactory healthConnectClientFactory, DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureProvider, LocalStore dawn,
      UpdateHealthDataProviderLastSyncUseCase updateHealthDataProviderLastSync) {
    return new ImportHealthConnectStepsUseCase(healthConnectClientFactory, deviceStore, enabledFeatureProvider, dawn, updateHealthDataProviderLastSync);
  }
}
