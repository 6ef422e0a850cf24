/*
 * Builds InsightConfirmCodeOnPumpViewModel instances from six injected providers: DeviceStore,
 * BluetoothStateChangedPublisher, EnabledFeatureSync, PumpControlUsage, ViewModelScope and
 * FlowCache. create passes the providers to the private constructor, which stores them unchanged.
 * get reads every provider and forwards the values to newInstance, which calls the view model
 * constructor. The factory keeps no other state, so each get yields a new view model, and the
 * providers decide whether the dependencies are shared.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Stores providers rather than instances, so every get obtains the dependencies at the moment a
 * view model is built.
 */
public final class InsightConfirmCodeOnPumpViewModel_Factory implements Factory<InsightConfirmCodeOnPumpViewModel> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<EnabledFeatureSync> enabledFeatureSyncProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<FlowCache> flowCacheProvider;

  private InsightConfirmCodeOnPumpViewModel_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<EnabledFeatureSync> enabledFeatureSyncProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<ViewModelScope> viewModelScopeProvider, Provider<FlowCache> flowCacheProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.enabledFeatureSyncProvider = enabledFeatureSyncProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public InsightConfirmCodeOnPumpViewModel get() {
    // The providers are read left to right within one call, so any work done in creating a
    // dependency happens in this order: device store first, flow cache last.
    return newInstance(deviceStoreProvider.get(), bluetoothStateChangedPublisherProvider.get(), enabledFeatureSyncProvider.get(), pumpControlUsageProvider.get(), viewModelScopeProvider.get(), flowCacheProvider.get());
  }

  public static InsightConfirmCodeOnPumpViewModel_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<EnabledFeatureSync> enabledFeatureSyncProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<ViewModelScope> viewModelScopeProvider, Provider<FlowCache> flowCacheProvider) {
    return new InsightConfirmCodeOnPumpViewModel_Factory(deviceStoreProvider, bluetoothStateChangedPublisherProvider, enabledFeatureSyncProvider, pumpControlUsageProvider, viewModelScopeProvider, flowCacheProvider);
  }

  /**
   * Here the scope comes fifth and the flow cache last, unlike the in-app confirm factory, where
   * the cache comes first; callers must follow this parameter order.
   */
  public static InsightConfirmCodeOnPumpViewModel newInstance(DeviceStore deviceStore,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      EnabledFeatureSync enabledFeatureSync, PumpControlUsage pumpControlUsage, ViewModelScope scope,
      FlowCache flowCache) {
    return new InsightConfirmCodeOnPumpViewModel(deviceStore, bluetoothStateChangedPublisher, enabledFeatureSync, pumpControlUsage, scope, flowCache);
  }
}
