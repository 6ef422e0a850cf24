/*
 * Builds CanQueryBondedDevicesUseCase instances for Dagger from two providers, one for the
 * BluetoothAdapter and one for CheckPermissionUseCase. create wraps the providers in a factory,
 * get pulls one value from each, and newInstance passes those values to the constructor.
 */
package com.meldalio.logbook.common.device.bluetooth;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CanQueryBondedDevicesUseCase_Factory implements Factory<CanQueryBondedDevicesUseCase> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. The providers are
   * only stored here, so nothing is resolved until get runs.
   */
  private CanQueryBondedDevicesUseCase_Factory(
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
  }

  @Override
  public CanQueryBondedDevicesUseCase get() {
    // Both providers are queried on every call, adapter first, so each get returns a newly
    // constructed use case.
    return newInstance(
        bluetoothAdapterProvider.get(),
        checkPermissionUseCaseProvider.get()
    );
  }

  public static CanQueryBondedDevicesUseCase_Factory create(
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    return new CanQueryBondedDevicesUseCase_Factory(bluetoothAdapterProvider, checkPermissionUseCaseProvider);
  }

  public static CanQueryBondedDevicesUseCase newInstance(BluetoothAdapter bluetoothAdapter,
      CheckPermissionUseCase checkPermissionUseCase) {
    return new CanQueryBondedDevicesUseCase(bluetoothAdapter, checkPermissionUseCase);
  }
}
