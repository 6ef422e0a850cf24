package com.meldalio.logbook.common.device.bluetooth;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new CanQueryBondedDevicesUseCase on each get(). Nothing is cached, so a shared instance
 * must be scoped by whoever holds this factory.
 */
public final class CanQueryBondedDevicesUseCase_Factory implements d_2<CanQueryBondedDevicesUseCase> {
  private final g_2<BluetoothAdapter> bluetoothAdapterProvider;

  private final g_2<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private CanQueryBondedDevicesUseCase_Factory(
      g_2<BluetoothAdapter> bluetoothAdapterProvider,
      g_2<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
  }

  @Override
  public CanQueryBondedDevicesUseCase get() {
    return newInstance(
        bluetoothAdapterProvider.get(),
        checkPermissionUseCaseProvider.get()
    );
  }

  public static CanQueryBondedDevicesUseCase_Factory create(
      g_2<BluetoothAdapter> bluetoothAdapterProvider,
      g_2<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    return new CanQueryBondedDevicesUseCase_Factory(bluetoothAdapterProvider, checkPermissionUseCaseProvider);
  }

  /**
   * Lets callers that already hold the two collaborators build the use case without going through
   * the holders.
   */
  public static CanQueryBondedDevicesUseCase newInstance(BluetoothAdapter bluetoothAdapter,
      CheckPermissionUseCase checkPermissionUseCase) {
    return new CanQueryBondedDevicesUseCase(bluetoothAdapter, checkPermissionUseCase);
  }
}
