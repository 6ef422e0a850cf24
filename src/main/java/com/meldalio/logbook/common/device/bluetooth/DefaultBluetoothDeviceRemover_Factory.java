/*
 * Produces DefaultBluetoothDeviceRemover instances for Dagger from four providers: DeviceStore,
 * PairedBluetoothDevices, CheckPermissionUseCase and RequiredBluetoothPermissions. create stores
 * the providers, get resolves each one on every call, and newInstance receives the results and
 * invokes the constructor.
 */
package com.meldalio.logbook.common.device.bluetooth;

import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBluetoothDeviceRemover_Factory implements Factory<DefaultBluetoothDeviceRemover> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<PairedBluetoothDevices> pairedBluetoothDevicesProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider;

  /**
   * Only create reaches this constructor. It keeps providers rather than values, so their
   * resolution waits until get runs.
   */
  private DefaultBluetoothDeviceRemover_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<PairedBluetoothDevices> pairedBluetoothDevicesProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.pairedBluetoothDevicesProvider = pairedBluetoothDevicesProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.requiredBluetoothPermissionsProvider = requiredBluetoothPermissionsProvider;
  }

  @Override
  public DefaultBluetoothDeviceRemover get() {
    // All four providers are resolved on every call, in the order store, paired devices,
    // permission checker, required permissions, so each get yields a new remover built from the
    // current provider results.
    return newInstance(
        deviceStoreProvider.get(),
        pairedBluetoothDevicesProvider.get(),
        checkPermissionUseCaseProvider.get(),
        requiredBluetoothPermissionsProvider.get()
    );
  }

  /**
   * This is the only public way to obtain a factory. It does not check the providers for null, so
   * a null provider surfaces as a NullPointerException at the first get.
   */
  public static DefaultBluetoothDeviceRemover_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<PairedBluetoothDevices> pairedBluetoothDevicesProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider) {
    return new DefaultBluetoothDeviceRemover_Factory(deviceStoreProvider, pairedBluetoothDevicesProvider, checkPermissionUseCaseProvider, requiredBluetoothPermissionsProvider);
  }

  /**
   * Calls the constructor with the four dependencies in the order received. get delegates here, so
   * construction changes belong in this one method.
   */
  public static DefaultBluetoothDeviceRemover newInstance(DeviceStore deviceStore,
      PairedBluetoothDevices pairedBluetoothDevices, CheckPermissionUseCase checkPermissionUseCase,
      RequiredBluetoothPermissions requiredBluetoothPermissions) {
    return new DefaultBluetoothDeviceRemover(deviceStore, pairedBluetoothDevices, checkPermissionUseCase, requiredBluetoothPermissions);
  }
}
