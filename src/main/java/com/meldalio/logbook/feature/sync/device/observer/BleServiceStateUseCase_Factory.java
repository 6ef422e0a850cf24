/*
 * Builds BleServiceStateUseCase objects from three providers: the device store, the publisher of
 * Bluetooth state changes and the source of the required-Bluetooth-permission state flow. get()
 * reads each provider once, casts the results and passes them to newInstance. newInstance calls
 * the constructor in the same order, so every get() creates a new use case.
 */
package com.meldalio.logbook.feature.sync.device.observer;

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionStateFlowProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BleServiceStateUseCase_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider bluetoothStateChangedPublisherProvider;

  private final Provider requiredBluetoothPermissionStateFlowProvider;

  /**
   * Private, so construction goes through create, which keeps the providers in the order get()
   * later reads them.
   */
  private BleServiceStateUseCase_Factory(Provider deviceStoreProvider,
      Provider bluetoothStateChangedPublisherProvider,
      Provider requiredBluetoothPermissionStateFlowProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.requiredBluetoothPermissionStateFlowProvider = requiredBluetoothPermissionStateFlowProvider;
  }

  @Override
  public BleServiceStateUseCase get() {
    // Nothing is type-checked when the providers are stored, so a provider bound to another type
    // fails here with ClassCastException rather than in create.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (BluetoothStateChangedPublisher) bluetoothStateChangedPublisherProvider.get(), (RequiredBluetoothPermissionStateFlowProvider) requiredBluetoothPermissionStateFlowProvider.get());
  }

  public static BleServiceStateUseCase_Factory create(
      Provider deviceStoreProvider,
      Provider bluetoothStateChangedPublisherProvider,
      Provider requiredBluetoothPermissionStateFlowProvider) {
    return new BleServiceStateUseCase_Factory(deviceStoreProvider, bluetoothStateChangedPublisherProvider, requiredBluetoothPermissionStateFlowProvider);
  }

  public static BleServiceStateUseCase newInstance(DeviceStore deviceStore,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      RequiredBluetoothPermissionStateFlowProvider requiredBluetoothPermissionStateFlowProvider) {
    return new BleServiceStateUseCase(deviceStore, bluetoothStateChangedPublisher, requiredBluetoothPermissionStateFlowProvider);
  }
}
