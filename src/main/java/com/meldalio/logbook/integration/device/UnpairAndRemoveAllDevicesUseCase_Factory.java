/*
 * Supplies UnpairAndRemoveAllDevicesUseCase instances to Dagger. create() captures five providers.
 * Each get() call asks every provider for a value, casts it and passes the results to
 * newInstance(), which constructs a fresh use case, so nothing is cached between calls.
 */
package com.meldalio.logbook.integration.device;

import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceCgmDeviceRemover;
import com.meldalio.logbook.feature.healthconnect.device.HealthConnectDeviceRemover;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexDeviceRemover;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnpairAndRemoveAllDevicesUseCase_Factory implements Factory {
  private final Provider deviceStoreProvider;

  /**
   * get() casts this value to DefaultBluetoothDeviceRemover. The sanitizing service factory in
   * this package uses a field of the same name for a DefaultBluetoothBondStorageSanitizer instead.
   */
  private final Provider bluetoothDeviceRemoverProvider;

  /**
   * Cast to ConfidenceCgmDeviceRemover from the connectionflow package, a different type from the
   * ConfidenceCgmBondStorageSanitizer used by the sanitizing service factory.
   */
  private final Provider confidenceCgmDeviceRemoverProvider;

  private final Provider ralneNexDeviceRemoverProvider;

  private final Provider healthConnectDeviceRemoverProvider;

  /**
   * Private, so instances come only from create(). The five Provider arguments are interchangeable to
   * the compiler, so their order is the only guard against wiring a remover into the wrong slot.
   */
  private UnpairAndRemoveAllDevicesUseCase_Factory(Provider deviceStoreProvider,
      Provider bluetoothDeviceRemoverProvider,
      Provider confidenceCgmDeviceRemoverProvider,
      Provider ralneNexDeviceRemoverProvider,
      Provider healthConnectDeviceRemoverProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.confidenceCgmDeviceRemoverProvider = confidenceCgmDeviceRemoverProvider;
    this.ralneNexDeviceRemoverProvider = ralneNexDeviceRemoverProvider;
    this.healthConnectDeviceRemoverProvider = healthConnectDeviceRemoverProvider;
  }

  @Override
  public UnpairAndRemoveAllDevicesUseCase get() {
    // Providers are queried left to right in field order. A failing get() or a ClassCastException
    // stops the call before the later providers are asked.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (DefaultBluetoothDeviceRemover) bluetoothDeviceRemoverProvider.get(), (ConfidenceCgmDeviceRemover) confidenceCgmDeviceRemoverProvider.get(), (RalneNexDeviceRemover) ralneNexDeviceRemoverProvider.get(), (HealthConnectDeviceRemover) healthConnectDeviceRemoverProvider.get());
  }

  public static UnpairAndRemoveAllDevicesUseCase_Factory create(
      Provider deviceStoreProvider,
      Provider bluetoothDeviceRemoverProvider,
      Provider confidenceCgmDeviceRemoverProvider,
      Provider ralneNexDeviceRemoverProvider,
      Provider healthConnectDeviceRemoverProvider) {
    return new UnpairAndRemoveAllDevicesUseCase_Factory(deviceStoreProvider, bluetoothDeviceRemoverProvider, confidenceCgmDeviceRemoverProvider, ralneNexDeviceRemoverProvider, healthConnectDeviceRemoverProvider);
  }

  /**
   * Public and static, so code holding the five dependencies can build the use case without
   * providers; get() delegates here.
   */
  public static UnpairAndRemoveAllDevicesUseCase newInstance(DeviceStore deviceStore,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ConfidenceCgmDeviceRemover confidenceCgmDeviceRemover,
      RalneNexDeviceRemover ralneNexDeviceRemover,
      HealthConnectDeviceRemover healthConnectDeviceRemover) {
    return new UnpairAndRemoveAllDevicesUseCase(deviceStore, bluetoothDeviceRemover, confidenceCgmDeviceRemover, ralneNexDeviceRemover, healthConnectDeviceRemover);
  }
}
