/*
 * Assembles a BleServiceStateFlowProvider from four dependencies through Dagger's Factory
 * interface. The constructor stores one Provider per dependency. get resolves each of them and
 * passes the values to newInstance, which calls the real constructor. The static create builds the
 * factory from providers, and newInstance builds the object directly from values that are already
 * at hand. No instance is kept, so each get yields a new object and resolves all four providers
 * again.
 */
package com.meldalio.logbook.feature.sync.device.observer;

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BleServiceStateFlowProvider_Factory implements Factory<BleServiceStateFlowProvider> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureStoreProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<NecessaryBlePermissionStateFlowProvider> necessaryBlePermissionStateFlowProvider;

  public BleServiceStateFlowProvider_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureStoreProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<NecessaryBlePermissionStateFlowProvider> necessaryBlePermissionStateFlowProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.necessaryBlePermissionStateFlowProvider = necessaryBlePermissionStateFlowProvider;
  }

  @Override
  public BleServiceStateFlowProvider get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order.
    // If one of them throws, construction stops before the later ones are resolved.
    return newInstance(deviceStoreProvider.get(), enabledFeatureStoreProvider.get(), bluetoothStateChangedPublisherProvider.get(), necessaryBlePermissionStateFlowProvider.get());
  }

  public static BleServiceStateFlowProvider_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureStoreProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<NecessaryBlePermissionStateFlowProvider> necessaryBlePermissionStateFlowProvider) {
    return new BleServiceStateFlowProvider_Factory(deviceStoreProvider, enabledFeatureStoreProvider, bluetoothStateChangedPublisherProvider, necessaryBlePermissionStateFlowProvider);
  }

  /**
   * Each of the four parameters has a distinct type. A mismatch with the constructor's argument
   * order would therefore fail to compile rather than silently swap two values.
   */
  public static BleServiceStateFlowProvider newInstance(DeviceStore deviceStore,
      EnabledFeatureProvider enabledFeatureStore,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      NecessaryBlePermissionStateFlowProvider necessaryBlePermissionStateFlowProvider) {
    return new BleServiceStateFlowProvider(deviceStore, enabledFeatureStore, bluetoothStateChangedPublisher, necessaryBlePermissionStateFlowProvider);
  }
}
