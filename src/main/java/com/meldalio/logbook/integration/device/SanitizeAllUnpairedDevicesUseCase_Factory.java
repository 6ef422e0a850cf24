/*
 * Supplies SanitizeAllUnpairedDevicesUseCase instances to Dagger from four providers: a device
 * store, two bond-storage sanitizers and an IO coroutine scope. get() pulls one value from each
 * provider and hands them to newInstance, which calls the use case's constructor. Each call yields
 * a new use case, and the providers are consulted again every time, so sharing state between
 * instances depends entirely on what the providers return.
 */
package com.meldalio.logbook.integration.device;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightBondStorageSanitizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanitizeAllUnpairedDevicesUseCase_Factory implements Factory<SanitizeAllUnpairedDevicesUseCase> {
  /**
   * The provider fields are stored by the constructor and only read in get(). Each one matches one
   * parameter of newInstance in position.
   */
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<DefaultBluetoothBondStorageSanitizer> bluetoothDeviceRemoverProvider;

  private final Provider<InsightBondStorageSanitizer> insightPumpDeviceRemoverProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public SanitizeAllUnpairedDevicesUseCase_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<DefaultBluetoothBondStorageSanitizer> bluetoothDeviceRemoverProvider,
      Provider<InsightBondStorageSanitizer> insightPumpDeviceRemoverProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.insightPumpDeviceRemoverProvider = insightPumpDeviceRemoverProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public SanitizeAllUnpairedDevicesUseCase get() {
    // The four provider lookups run in parameter order. The scope provider is asked last, after
    // both sanitizers have been obtained.
    return newInstance(deviceStoreProvider.get(), bluetoothDeviceRemoverProvider.get(), insightPumpDeviceRemoverProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static SanitizeAllUnpairedDevicesUseCase_Factory create(
      javax.inject.Provider<DeviceStore> deviceStoreProvider,
      javax.inject.Provider<DefaultBluetoothBondStorageSanitizer> bluetoothDeviceRemoverProvider,
      javax.inject.Provider<InsightBondStorageSanitizer> insightPumpDeviceRemoverProvider,
      javax.inject.Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    // The constructor is called directly with no validation. A null provider surfaces only when
    // get() dereferences it.
    return new SanitizeAllUnpairedDevicesUseCase_Factory(deviceStoreProvider, bluetoothDeviceRemoverProvider, insightPumpDeviceRemoverProvider, ioCoroutineScopeProvider);
  }

  public static SanitizeAllUnpairedDevicesUseCase newInstance(DeviceStore deviceStore,
      DefaultBluetoothBondStorageSanitizer bluetoothDeviceRemover,
      InsightBondStorageSanitizer insightPumpDeviceRemover, IoCoroutineScope ioCoroutineScope) {
    // Field names and parameter names differ here ("Remover" versus "Sanitizer" types), but only
    // position matters. The DefaultBluetoothBondStorageSanitizer comes second and the
    // InsightBondStorageSanitizer third.
    return new SanitizeAllUnpairedDevicesUseCase(deviceStore, bluetoothDeviceRemover, insightPumpDeviceRemover, ioCoroutineScope);
  }
}
