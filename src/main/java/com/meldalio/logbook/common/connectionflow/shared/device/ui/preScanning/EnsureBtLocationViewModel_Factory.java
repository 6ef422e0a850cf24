/*
 * Builds EnsureBtLocationViewModel instances from six dependency providers: the Bluetooth adapter,
 * location access, the Bluetooth and location state publishers, permission checks and the flow
 * cache. The providers are stored once at construction. Each get call resolves all six and passes
 * the values, in constructor order, through newInstance to the view-model constructor.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning;

import com.meldalio.bluecandy.android.LocationProvider;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.core.BluetoothStateChangedPublisher;
import com.meldalio.bluecandy.core.LocationStateChangedPublisher;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cached instance, so every get call yields a new view model.
 */
public final class EnsureBtLocationViewModel_Factory implements Factory<EnsureBtLocationViewModel> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix even though it holds a
   * Provider<LocationProvider>; get must unwrap it before the value reaches the view model.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider;

  private final Provider<CheckPermissionUseCase> permissionUseCaseProvider;

  private final Provider<FlowCache> flowCacheProvider;

  public EnsureBtLocationViewModel_Factory(Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<LocationProvider> locationProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider,
      Provider<CheckPermissionUseCase> permissionUseCaseProvider,
      Provider<FlowCache> flowCacheProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.locationProvider = locationProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.locationStateChangedPublisherProvider = locationStateChangedPublisherProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public EnsureBtLocationViewModel get() {
    // Arguments are evaluated left to right, so the Bluetooth adapter provider is asked first and
    // the flow cache provider last; an exception from any of them stops the call before later
    // providers run and before any view model exists.
    return newInstance(bluetoothAdapterProvider.get(), locationProvider.get(), bluetoothStateChangedPublisherProvider.get(), locationStateChangedPublisherProvider.get(), permissionUseCaseProvider.get(), flowCacheProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a factory holding the same six providers.
   */
  public static EnsureBtLocationViewModel_Factory create(
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<LocationProvider> locationProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<LocationStateChangedPublisher> locationStateChangedPublisherProvider,
      Provider<CheckPermissionUseCase> permissionUseCaseProvider,
      Provider<FlowCache> flowCacheProvider) {
    return new EnsureBtLocationViewModel_Factory(bluetoothAdapterProvider, locationProvider, bluetoothStateChangedPublisherProvider, locationStateChangedPublisherProvider, permissionUseCaseProvider, flowCacheProvider);
  }

  /**
   * Here the parameter named locationProvider is the resolved LocationProvider, not a Provider,
   * because this static method cannot see the field of the same name.
   */
  public static EnsureBtLocationViewModel newInstance(BluetoothAdapter bluetoothAdapter,
      LocationProvider locationProvider,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      LocationStateChangedPublisher locationStateChangedPublisher,
      CheckPermissionUseCase permissionUseCase, FlowCache flowCache) {
    return new EnsureBtLocationViewModel(bluetoothAdapter, locationProvider, bluetoothStateChangedPublisher, locationStateChangedPublisher, permissionUseCase, flowCache);
  }
}
