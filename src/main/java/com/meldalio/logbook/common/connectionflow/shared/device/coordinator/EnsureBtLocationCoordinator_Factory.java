/*
 * Builds EnsureBtLocationCoordinator objects for Dagger from four providers: a MainNavigator, a
 * BluetoothAdapter, a LocationProvider and a CheckPermissionUseCase. The constructor or create()
 * captures the providers. get() pulls one value from each and passes them to newInstance(), which
 * only calls the coordinator's constructor. No value is cached, so each get() gives a new
 * coordinator built from what the providers return at that moment.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator;

import com.meldalio.bluecandy.android.LocationProvider;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnsureBtLocationCoordinator_Factory implements Factory<EnsureBtLocationCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  public EnsureBtLocationCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.locationProvider = locationProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
  }

  @Override
  public EnsureBtLocationCoordinator get() {
    // Values are fetched left to right in the order of the coordinator's constructor parameters.
    // When a dependency is added, the provider fields, create(), newInstance() and this call must
    // all keep the same order.
    return newInstance(mainNavigatorProvider.get(), bluetoothAdapterProvider.get(), locationProvider.get(), checkPermissionUseCaseProvider.get());
  }

  public static EnsureBtLocationCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    return new EnsureBtLocationCoordinator_Factory(mainNavigatorProvider, bluetoothAdapterProvider, locationProvider, checkPermissionUseCaseProvider);
  }

  public static EnsureBtLocationCoordinator newInstance(MainNavigator mainNavigator,
      BluetoothAdapter bluetoothAdapter, LocationProvider locationProvider,
      CheckPermissionUseCase checkPermissionUseCase) {
    return new EnsureBtLocationCoordinator(mainNavigator, bluetoothAdapter, locationProvider, checkPermissionUseCase);
  }
}
