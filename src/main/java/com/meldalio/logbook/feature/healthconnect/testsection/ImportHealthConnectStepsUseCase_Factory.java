/*
 * Dagger factory for ImportHealthConnectStepsUseCase. It wires five dependencies: the client
 * factory, the device store, the enabled-feature source, the Dawn instance and the last-sync
 * updater. create() stores five untyped providers. Each get() fetches one value from each, casts
 * it and passes all five positionally to the constructor, and newInstance() takes them already
 * resolved.
 */
package com.meldalio.logbook.feature.healthconnect.testsection;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.healthdataprovider.device.UpdateHealthDataProviderLastSyncUseCase;
import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImportHealthConnectStepsUseCase_Factory implements Factory<ImportHealthConnectStepsUseCase> {
  private final Provider healthConnectClientFactoryProvider;

  private final Provider deviceStoreProvider;

  /**
   * Supplies the EnabledFeatureProvider that reaches the constructor as its third argument.
   */
  private final Provider enabledFeatureProvider;

  /**
   * Yields the Dawn passed on as dawn.
   */
  private final Provider dawnProvider;

  /**
   * Supplies the use case that records the provider's last sync time, passed last to the
   * constructor.
   */
  private final Provider updateHealthDataProviderLastSyncProvider;

  private ImportHealthConnectStepsUseCase_Factory(
      Provider healthConnectClientFactoryProvider,
      Provider deviceStoreProvider, Provider enabledFeatureProvider,
      Provider dawnProvider,
      Provider updateHealthDataProviderLastSyncProvider) {
    this.healthConnectClientFactoryProvider = healthConnectClientFactoryProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.dawnProvider = dawnProvider;
    this.updateHealthDataProviderLastSyncProvider = updateHealthDataProviderLastSyncProvider;
  }

  @Override
  public ImportHealthConnectStepsUseCase get() {
    // The casts run left to right in constructor order. A provider placed in the wrong slot throws
    // a ClassCastException at its own cast, and the providers before it have already been invoked.
    return newInstance((HealthConnectClientFactory) healthConnectClientFactoryProvider.get(), (DeviceStore) deviceStoreProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (Dawn) dawnProvider.get(), (UpdateHealthDataProviderLastSyncUseCase) updateHealthDataProviderLastSyncProvider.get());
  }

  /**
   * The parameters are untyped and follow the constructor order. Swapping two of them still
   * compiles, and the error shows up only when get() runs.
   */
  public static ImportHealthConnectStepsUseCase_Factory create(
      Provider healthConnectClientFactoryProvider,
      Provider deviceStoreProvider,
      Provider enabledFeatureProvider, Provider dawnProvider,
      Provider updateHealthDataProviderLastSyncProvider) {
    return new ImportHealthConnectStepsUseCase_Factory(healthConnectClientFactoryProvider, deviceStoreProvider, enabledFeatureProvider, dawnProvider, updateHealthDataProviderLastSyncProvider);
  }

  public static ImportHealthConnectStepsUseCase newInstance(
      HealthConnectClientFactory healthConnectClientFactory, DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureProvider, Dawn dawn,
      UpdateHealthDataProviderLastSyncUseCase updateHealthDataProviderLastSync) {
    return new ImportHealthConnectStepsUseCase(healthConnectClientFactory, deviceStore, enabledFeatureProvider, dawn, updateHealthDataProviderLastSync);
  }
}
