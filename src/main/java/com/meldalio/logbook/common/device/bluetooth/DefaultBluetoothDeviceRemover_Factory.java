package com.meldalio.logbook.common.device.bluetooth;

import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissions;

import zt.d_2;
import zt.g_2;

/**
 * Like its sibling factories, this returns a new DefaultBluetoothDeviceRemover on each get() and
 * keeps no state beyond the four holders.
 */
public final class DefaultBluetoothDeviceRemover_Factory implements d_2<DefaultBluetoothDeviceRemover> {
  private final g_2<DeviceStore> deviceStoreProvider;

  private final g_2<PairedBluetoothDevices> pairedBluetoothDevicesProvider;

  private final g_2<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final g_2<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider;

  private DefaultBluetoothDeviceRemover_Factory(g_2<DeviceStore> deviceStoreProvider,
      g_2<PairedBluetoothDevices> pairedBluetoothDevicesProvider,
      g_2<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      g_2<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.pairedBluetoothDevicesProvider = pairedBluetoothDevicesProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.requiredBluetoothPermissionsProvider = requiredBluetoothPermissionsProvider;
  }

  @Override
  public DefaultBluetoothDeviceRemover get() {
    return newInstance(
        deviceStoreProvider.get(),
        pairedBluetoothDevicesProvider.get(),
        checkPermissionUseCaseProvider.get(),
        requiredBluetoothPermissionsProvider.get()
    );
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private. Each argument
   * is kept as given.
   */
  public static DefaultBluetoothDeviceRemover_Factory create(
      g_2<DeviceStore> deviceStoreProvider,
      g_2<PairedBluetoothDevices> pairedBluetoothDevicesProvider,
      g_2<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      g_2<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider) {
    return new DefaultBluetoothDeviceRemover_Factory(deviceStoreProvider, pairedBluetoothDevicesProvider, checkPermissionUseCaseProvider, requiredBluetoothPermissionsProvider);
  }

  /**
   * Bypasses the holders entirely and passes the four collaborators straight to the constructor.
   */
  public static DefaultBluetoothDeviceRemover newInstance(DeviceStore deviceStore,
      PairedBluetoothDevices pairedBluetoothDevices, CheckPermissionUseCase checkPermissionUseCase,
      RequiredBluetoothPermissions requiredBluetoothPermissions) {
    return new DefaultBluetoothDeviceRemover(deviceStore, pairedBluetoothDevices, checkPermissionUseCase, requiredBluetoothPermissions);
  }
}
