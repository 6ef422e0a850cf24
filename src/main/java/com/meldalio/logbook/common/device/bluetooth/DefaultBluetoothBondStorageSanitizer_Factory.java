package com.meldalio.logbook.common.device.bluetooth;

import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

/**
 * Each get() returns a fresh DefaultBluetoothBondStorageSanitizer, and no instance is reused
 * between calls.
 */
public final class DefaultBluetoothBondStorageSanitizer_Factory implements d_2<DefaultBluetoothBondStorageSanitizer> {
  private final g_2<DeviceStore> deviceStoreProvider;

  private final g_2<PairedBluetoothDevices> pairedBluetoothDevicesProvider;

  private final g_2<CanQueryBondedDevicesUseCase> canQueryBondedDevicesUseCaseProvider;

  private DefaultBluetoothBondStorageSanitizer_Factory(g_2<DeviceStore> deviceStoreProvider,
      g_2<PairedBluetoothDevices> pairedBluetoothDevicesProvider,
      g_2<CanQueryBondedDevicesUseCase> canQueryBondedDevicesUseCaseProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.pairedBluetoothDevicesProvider = pairedBluetoothDevicesProvider;
    this.canQueryBondedDevicesUseCaseProvider = canQueryBondedDevicesUseCaseProvider;
  }

  @Override
  public DefaultBluetoothBondStorageSanitizer get() {
    return newInstance(
        deviceStoreProvider.get(),
        pairedBluetoothDevicesProvider.get(),
        canQueryBondedDevicesUseCaseProvider.get()
    );
  }

  /**
   * The holders are only stored here and read when get() runs, so they may be bound before their
   * values exist.
   */
  public static DefaultBluetoothBondStorageSanitizer_Factory create(
      g_2<DeviceStore> deviceStoreProvider,
      g_2<PairedBluetoothDevices> pairedBluetoothDevicesProvider,
      g_2<CanQueryBondedDevicesUseCase> canQueryBondedDevicesUseCaseProvider) {
    return new DefaultBluetoothBondStorageSanitizer_Factory(deviceStoreProvider, pairedBluetoothDevicesProvider, canQueryBondedDevicesUseCaseProvider);
  }

  public static DefaultBluetoothBondStorageSanitizer newInstance(DeviceStore deviceStore,
      PairedBluetoothDevices pairedBluetoothDevices,
      CanQueryBondedDevicesUseCase canQueryBondedDevicesUseCase) {
    return new DefaultBluetoothBondStorageSanitizer(deviceStore, pairedBluetoothDevices, canQueryBondedDevicesUseCase);
  }
}
