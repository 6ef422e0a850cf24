/*
 * Dagger factory for DefaultScanSetupViewModel, built from a Bluetooth adapter, a Bluetooth state
 * change publisher, a permission check use case, an API version provider, a flow cache and a view
 * model scope. create() captures one provider for each, and every get() asks the six providers for
 * values in that order and passes them to newInstance(), which calls the constructor with the same
 * order.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultScanSetupViewModel_Factory implements Factory {
  private final Provider bluetoothAdapterProvider;

  private final Provider bluetoothStateChangedPublisherProvider;

  private final Provider permissionUseCaseProvider;

  private final Provider apiVersionProvider;

  private final Provider flowCacheProvider;

  private final Provider viewModelScopeProvider;

  // Private, so instances come only from create(); because all six parameters share the raw
  // Provider type, a swapped pair in create() would still compile and fail only at the casts in
  // get().
  private DefaultScanSetupViewModel_Factory(Provider bluetoothAdapterProvider,
      Provider bluetoothStateChangedPublisherProvider,
      Provider permissionUseCaseProvider,
      Provider apiVersionProvider, Provider flowCacheProvider,
      Provider viewModelScopeProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DefaultScanSetupViewModel get() {
    // Each cast pairs one provider with one constructor parameter, so a provider bound to the
    // wrong type throws ClassCastException here, on the first get(), rather than when the factory
    // is created.
    return newInstance((BluetoothAdapter) bluetoothAdapterProvider.get(), (BluetoothStateChangedPublisher) bluetoothStateChangedPublisherProvider.get(), (CheckPermissionUseCase) permissionUseCaseProvider.get(), (ApiVersionProvider) apiVersionProvider.get(), (FlowCache) flowCacheProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static DefaultScanSetupViewModel_Factory create(
      Provider bluetoothAdapterProvider,
      Provider bluetoothStateChangedPublisherProvider,
      Provider permissionUseCaseProvider,
      Provider apiVersionProvider, Provider flowCacheProvider,
      Provider viewModelScopeProvider) {
    return new DefaultScanSetupViewModel_Factory(bluetoothAdapterProvider, bluetoothStateChangedPublisherProvider, permissionUseCaseProvider, apiVersionProvider, flowCacheProvider, viewModelScopeProvider);
  }

  // Typed entry point that needs no providers; its parameter order is the one get() follows.
  public static DefaultScanSetupViewModel newInstance(BluetoothAdapter bluetoothAdapter,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      CheckPermissionUseCase permissionUseCase, ApiVersionProvider apiVersionProvider,
      FlowCache flowCache, ViewModelScope viewModelScope) {
    return new DefaultScanSetupViewModel(bluetoothAdapter, bluetoothStateChangedPublisher, permissionUseCase, apiVersionProvider, flowCache, viewModelScope);
  }
}
