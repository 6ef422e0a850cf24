/*
 * Assembles ScanSetupCoordinator for Dagger from five dependencies: navigator, Bluetooth adapter,
 * permission-check use case, required Bluetooth permissions and device sync feature. Construction
 * happens in two stages. First, create() captures the five providers in final fields. Then each
 * later get() resolves all of them and forwards the values to newInstance(), which calls the
 * constructor. The factory holds no other state, and every get() returns a separate coordinator.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions;
import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScanSetupCoordinator_Factory implements Factory<ScanSetupCoordinator> {
  /**
   * Fields keep providers rather than values, so dependency lookup is deferred until get() and
   * repeated on each call.
   */
  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider;

  private final Provider<DeviceSyncFeature> deviceSyncFeatureProvider;

  /**
   * The constructor is private, so the only way to obtain this factory is create().
   */
  private ScanSetupCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider,
      Provider<DeviceSyncFeature> deviceSyncFeatureProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.requiredBluetoothPermissionsProvider = requiredBluetoothPermissionsProvider;
    this.deviceSyncFeatureProvider = deviceSyncFeatureProvider;
  }

  @Override
  public ScanSetupCoordinator get() {
    // Values are fetched in parameter order. If any provider throws, the remaining providers are
    // not queried and no coordinator is built.
    return newInstance(mainNavigatorProvider.get(), bluetoothAdapterProvider.get(), checkPermissionUseCaseProvider.get(), requiredBluetoothPermissionsProvider.get(), deviceSyncFeatureProvider.get());
  }

  public static ScanSetupCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider,
      Provider<DeviceSyncFeature> deviceSyncFeatureProvider) {
    return new ScanSetupCoordinator_Factory(mainNavigatorProvider, bluetoothAdapterProvider, checkPermissionUseCaseProvider, requiredBluetoothPermissionsProvider, deviceSyncFeatureProvider);
  }

  /**
   * Adding a dependency to the coordinator constructor requires a matching field, constructor
   * parameter and create() parameter. It also needs a matching argument here and in get().
   */
  public static ScanSetupCoordinator newInstance(MainNavigator mainNavigator,
      BluetoothAdapter bluetoothAdapter, CheckPermissionUseCase checkPermissionUseCase,
      RequiredBluetoothPermissions requiredBluetoothPermissions,
      DeviceSyncFeature deviceSyncFeature) {
    return new ScanSetupCoordinator(mainNavigator, bluetoothAdapter, checkPermissionUseCase, requiredBluetoothPermissions, deviceSyncFeature);
  }
}
