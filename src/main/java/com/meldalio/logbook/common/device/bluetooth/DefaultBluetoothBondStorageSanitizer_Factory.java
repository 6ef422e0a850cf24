/*
 * Supplies DefaultBluetoothBondStorageSanitizer instances to Dagger from three providers: the
 * DeviceStore, the PairedBluetoothDevices source and a CanQueryBondedDevicesUseCase, which is the
 * same type CanQueryBondedDevicesUseCase_Factory produces. Control goes from create, which only
 * stores the providers, to get, which resolves them, to newInstance, which runs the constructor.
 */
package com.meldalio.logbook.common.device.bluetooth;

import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBluetoothBondStorageSanitizer_Factory implements Factory<DefaultBluetoothBondStorageSanitizer> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<PairedBluetoothDevices> pairedBluetoothDevicesProvider;

  private final Provider<CanQueryBondedDevicesUseCase> canQueryBondedDevicesUseCaseProvider;

  /**
   * Each provider field is final and set once here. The factory holds no other state, so one
   * factory can serve repeated get calls.
   */
  private DefaultBluetoothBondStorageSanitizer_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<PairedBluetoothDevices> pairedBluetoothDevicesProvider,
      Provider<CanQueryBondedDevicesUseCase> canQueryBondedDevicesUseCaseProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.pairedBluetoothDevicesProvider = pairedBluetoothDevicesProvider;
    this.canQueryBondedDevicesUseCaseProvider = canQueryBondedDevicesUseCaseProvider;
  }

  @Override
  public DefaultBluetoothBondStorageSanitizer get() {
    // Each call resolves the three providers left to right (store, paired devices, query use case)
    // and returns a new sanitizer. If any provider throws, no sanitizer is built.
    return newInstance(
        deviceStoreProvider.get(),
        pairedBluetoothDevicesProvider.get(),
        canQueryBondedDevicesUseCaseProvider.get()
    );
  }

  public static DefaultBluetoothBondStorageSanitizer_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<PairedBluetoothDevices> pairedBluetoothDevicesProvider,
      Provider<CanQueryBondedDevicesUseCase> canQueryBondedDevicesUseCaseProvider) {
    return new DefaultBluetoothBondStorageSanitizer_Factory(deviceStoreProvider, pairedBluetoothDevicesProvider, canQueryBondedDevicesUseCaseProvider);
  }

  /**
   * This is the static path for callers that already hold resolved dependencies. The arguments go
   * straight to the constructor in the same order.
   */
  public static DefaultBluetoothBondStorageSanitizer newInstance(DeviceStore deviceStore,
      PairedBluetoothDevices pairedBluetoothDevices,
      CanQueryBondedDevicesUseCase canQueryBondedDevicesUseCase) {
    return new DefaultBluetoothBondStorageSanitizer(deviceStore, pairedBluetoothDevices, canQueryBondedDevicesUseCase);
  }
}
