/*
 * Builds UnpairAndRemoveAllDevicesUseCase objects for Dagger from providers of the device store, a
 * Bluetooth device remover and an Insight pump device remover. The providers are held as given and
 * are read only in get(), which resolves all three and forwards them to newInstance(). create() is
 * a static shorthand for the constructor.
 */
package com.meldalio.logbook.integration.devicestore;

import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightPumpDeviceRemover;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnpairAndRemoveAllDevicesUseCase_Factory implements Factory<UnpairAndRemoveAllDevicesUseCase> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<InsightPumpDeviceRemover> insightPumpDeviceRemoverProvider;

  public UnpairAndRemoveAllDevicesUseCase_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<InsightPumpDeviceRemover> insightPumpDeviceRemoverProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.insightPumpDeviceRemoverProvider = insightPumpDeviceRemoverProvider;
  }

  @Override
  public UnpairAndRemoveAllDevicesUseCase get() {
    // Resolves the providers in field order on every call, so each get() yields a new use case
    // even when the dependencies themselves are shared.
    return newInstance(deviceStoreProvider.get(), bluetoothDeviceRemoverProvider.get(), insightPumpDeviceRemoverProvider.get());
  }

  public static UnpairAndRemoveAllDevicesUseCase_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<InsightPumpDeviceRemover> insightPumpDeviceRemoverProvider) {
    return new UnpairAndRemoveAllDevicesUseCase_Factory(deviceStoreProvider, bluetoothDeviceRemoverProvider, insightPumpDeviceRemoverProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies; it applies no
   * checks to them.
   */
  public static UnpairAndRemoveAllDevicesUseCase newInstance(DeviceStore deviceStore,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      InsightPumpDeviceRemover insightPumpDeviceRemover) {
    return new UnpairAndRemoveAllDevicesUseCase(deviceStore, bluetoothDeviceRemover, insightPumpDeviceRemover);
  }
}
