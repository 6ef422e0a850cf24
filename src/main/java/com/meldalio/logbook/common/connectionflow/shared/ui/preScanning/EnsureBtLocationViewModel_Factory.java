/*
 * Assembles an EnsureBtLocationViewModel from six dependencies: the Bluetooth adapter, a location
 * provider, publishers for Bluetooth and location state changes, a permission-check use case and
 * the flow cache. The factory stores only providers and defers every lookup until get. get
 * resolves all six in a fixed order and forwards them to newInstance, the single call site of the
 * view-model constructor. create is a static alternative to the public constructor and takes the
 * same parameter list.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning;

import com.meldalio.bluecandy.android.LocationProvider;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.bluecandy.api.LocationStateChangedPublisher;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnsureBtLocationViewModel_Factory implements Factory<EnsureBtLocationViewModel> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  /**
   * This field lacks the Provider suffix the other fields use, but it still holds the provider of
   * LocationProvider. get calls it once per view model.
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
    // Resolution follows the parameter order of newInstance: adapter, location, Bluetooth
    // publisher, location publisher, permission check, flow cache. A provider that throws aborts
    // the whole construction before the view model exists.
    return newInstance(bluetoothAdapterProvider.get(), locationProvider.get(), bluetoothStateChangedPublisherProvider.get(), locationStateChangedPublisherProvider.get(), permissionUseCaseProvider.get(), flowCacheProvider.get());
  }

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
   * Takes already-resolved dependencies, so a caller holding the objects can build the view model
   * without providers.
   */
  public static EnsureBtLocationViewModel newInstance(BluetoothAdapter bluetoothAdapter,
      LocationProvider locationProvider,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      LocationStateChangedPublisher locationStateChangedPublisher,
      CheckPermissionUseCase permissionUseCase, FlowCache flowCache) {
    return new EnsureBtLocationViewModel(bluetoothAdapter, locationProvider, bluetoothStateChangedPublisher, locationStateChangedPublisher, permissionUseCase, flowCache);
  }
}
