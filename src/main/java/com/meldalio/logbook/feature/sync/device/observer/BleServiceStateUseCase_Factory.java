package com.meldalio.logbook.feature.sync.device.observer;

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionStateFlowProvider;

import zt.d_2;
import zt.g_2;

/**
 * Resolves the device store, the Bluetooth state publisher and the permission flow provider only
 * in get(). Each call builds a new BleServiceStateUseCase.
 */
public final class BleServiceStateUseCase_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private final g_2 bluetoothStateChangedPublisherProvider;

  private final g_2 requiredBluetoothPermissionStateFlowProvider;

  private BleServiceStateUseCase_Factory(g_2 deviceStoreProvider,
      g_2 bluetoothStateChangedPublisherProvider,
      g_2 requiredBluetoothPermissionStateFlowProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.requiredBluetoothPermissionStateFlowProvider = requiredBluetoothPermissionStateFlowProvider;
  }

  @Override
  public BleServiceStateUseCase get() {
    // The casts follow the constructor order. A provider yielding another type throws
    // ClassCastException here.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (BluetoothStateChangedPublisher) bluetoothStateChangedPublisherProvider.get(), (RequiredBluetoothPermissionStateFlowProvider) requiredBluetoothPermissionStateFlowProvider.get());
  }

  public static BleServiceStateUseCase_Factory create(
      g_2 deviceStoreProvider,
      g_2 bluetoothStateChangedPublisherProvider,
      g_2 requiredBluetoothPermissionStateFlowProvider) {
    return new BleServiceStateUseCase_Factory(deviceStoreProvider, bluetoothStateChangedPublisherProvider, requiredBluetoothPermissionStateFlowProvider);
  }

  /**
   * Skips the providers and uses ready values in constructor order.
   */
  public static BleServiceStateUseCase newInstance(DeviceStore deviceStore,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      RequiredBluetoothPermissionStateFlowProvider requiredBluetoothPermissionStateFlowProvider) {
    return new BleServiceStateUseCase(deviceStore, bluetoothStateChangedPublisher, requiredBluetoothPermissionStateFlowProvider);
  }
}
