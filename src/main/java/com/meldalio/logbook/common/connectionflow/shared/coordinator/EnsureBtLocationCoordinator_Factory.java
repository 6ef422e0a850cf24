/*
 * Builds EnsureBtLocationCoordinator objects from a MainNavigator, a BluetoothAdapter, a
 * LocationProvider and a CheckPermissionUseCase. Each comes from a Provider held since
 * construction. get() resolves the four in that order and hands them to newInstance, which is also
 * open to callers holding the objects directly.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.bluecandy.android.LocationProvider;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnsureBtLocationCoordinator_Factory implements Factory<EnsureBtLocationCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  /**
   * Despite its name this field holds a Provider; its get() yields the LocationProvider that is
   * passed on to the coordinator.
   */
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
    // Calls each provider once per invocation, in the order navigator, adapter, location,
    // permission check, and returns a new coordinator each time.
    return newInstance(mainNavigatorProvider.get(), bluetoothAdapterProvider.get(), locationProvider.get(), checkPermissionUseCaseProvider.get());
  }

  public static EnsureBtLocationCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new EnsureBtLocationCoordinator_Factory(mainNavigatorProvider, bluetoothAdapterProvider, locationProvider, checkPermissionUseCaseProvider);
  }

  public static EnsureBtLocationCoordinator newInstance(MainNavigator mainNavigator,
      BluetoothAdapter bluetoothAdapter, LocationProvider locationProvider,
      CheckPermissionUseCase checkPermissionUseCase) {
    // The arguments are positional, so their order must match the EnsureBtLocationCoordinator
    // constructor.
    return new EnsureBtLocationCoordinator(mainNavigator, bluetoothAdapter, locationProvider, checkPermissionUseCase);
  }
}
