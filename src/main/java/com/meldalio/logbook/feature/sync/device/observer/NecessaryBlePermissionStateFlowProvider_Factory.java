/*
 * Builds NecessaryBlePermissionStateFlowProvider instances for Dagger from an app activation
 * observer, a permission result bridge and a Bluetooth adapter. create keeps the three providers.
 * get resolves each of them and passes the results to newInstance, which calls the constructor
 * with the arguments in that same order. The factory holds no instance, so each get returns a new
 * object.
 */
package com.meldalio.logbook.feature.sync.device.observer;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.logbook.common.os.permissions.PermissionResultBridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NecessaryBlePermissionStateFlowProvider_Factory implements Factory<NecessaryBlePermissionStateFlowProvider> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<PermissionResultBridge> permissionResultBridgeProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private NecessaryBlePermissionStateFlowProvider_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<PermissionResultBridge> permissionResultBridgeProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.permissionResultBridgeProvider = permissionResultBridgeProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  @Override
  public NecessaryBlePermissionStateFlowProvider get() {
    // Dependencies are resolved on every call, in the order observer, bridge, adapter. An
    // exception from any provider's get propagates, and no instance is created.
    return newInstance(appActivationObserverProvider.get(), permissionResultBridgeProvider.get(), bluetoothAdapterProvider.get());
  }

  public static NecessaryBlePermissionStateFlowProvider_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<PermissionResultBridge> permissionResultBridgeProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    return new NecessaryBlePermissionStateFlowProvider_Factory(appActivationObserverProvider, permissionResultBridgeProvider, bluetoothAdapterProvider);
  }

  /**
   * Static, so the object can be built from dependencies that are already resolved, without
   * providers.
   */
  public static NecessaryBlePermissionStateFlowProvider newInstance(
      AppActivationObserver appActivationObserver, PermissionResultBridge permissionResultBridge,
      BluetoothAdapter bluetoothAdapter) {
    return new NecessaryBlePermissionStateFlowProvider(appActivationObserver, permissionResultBridge, bluetoothAdapter);
  }
}
