/*
 * Builds LeBondingViewModel objects for Dagger from five providers. create() stores the providers
 * in a new factory; each get() then pulls one value from every provider, in the constructor's
 * argument order, and passes them to newInstance(), which calls the view model constructor. The
 * providers are read on every get() and never when the factory is built, so the scoping of each
 * provider decides whether separate view models share a dependency.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bonding;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class LeBondingViewModel_Factory implements Factory<LeBondingViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Private so instances come only through create(); it only stores the providers and calls none
   * of them.
   */
  private LeBondingViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public LeBondingViewModel get() {
    // Arguments are evaluated left to right, so flowCacheProvider is asked first; a provider that
    // throws stops construction before the view model exists.
    return newInstance(flowCacheProvider.get(), bluetoothStateChangedPublisherProvider.get(), viewModelScopeProvider.get(), deviceStoreProvider.get(), enabledFeatureProvider.get());
  }

  public static LeBondingViewModel_Factory create(Provider<FlowCache> flowCacheProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new LeBondingViewModel_Factory(flowCacheProvider, bluetoothStateChangedPublisherProvider, viewModelScopeProvider, deviceStoreProvider, enabledFeatureProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build a view model without going through
   * any provider.
   */
  public static LeBondingViewModel newInstance(FlowCache flowCache,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher, ViewModelScope viewModelScope,
      DeviceStore deviceStore, EnabledFeatureProvider enabledFeatureProvider) {
    return new LeBondingViewModel(flowCache, bluetoothStateChangedPublisher, viewModelScope, deviceStore, enabledFeatureProvider);
  }
}
