/*
 * Builds SanitizeAllUnpairedDevicesUseCase objects for Dagger from four providers: a device store,
 * a Bluetooth bond storage sanitizer, an Insight bond storage sanitizer and an IO coroutine scope.
 * The constructor and create() only store the providers, and nothing is resolved at that point.
 * Resolution happens in get(), which pulls one value from each provider and passes them to
 * newInstance(). newInstance() can also be called directly with dependencies that are already
 * built.
 */
package com.meldalio.logbook.integration.devicestore;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightBondStorageSanitizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanitizeAllUnpairedDevicesUseCase_Factory implements Factory<SanitizeAllUnpairedDevicesUseCase> {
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
    // This factory caches nothing, so each call asks every provider again, and whether the four
    // dependencies are shared or fresh depends on the providers themselves. The argument order
    // must match the use case constructor.
    return newInstance(deviceStoreProvider.get(), bluetoothDeviceRemoverProvider.get(), insightPumpDeviceRemoverProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static SanitizeAllUnpairedDevicesUseCase_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<DefaultBluetoothBondStorageSanitizer> bluetoothDeviceRemoverProvider,
      Provider<InsightBondStorageSanitizer> insightPumpDeviceRemoverProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new SanitizeAllUnpairedDevicesUseCase_Factory(deviceStoreProvider, bluetoothDeviceRemoverProvider, insightPumpDeviceRemoverProvider, ioCoroutineScopeProvider);
  }

  /**
   * Passes its arguments straight to the use case constructor in the same order, with no null
   * checks of its own.
   */
  public static SanitizeAllUnpairedDevicesUseCase newInstance(DeviceStore deviceStore,
      DefaultBluetoothBondStorageSanitizer bluetoothDeviceRemover,
      InsightBondStorageSanitizer insightPumpDeviceRemover, IoCoroutineScope ioCoroutineScope) {
    return new SanitizeAllUnpairedDevicesUseCase(deviceStore, bluetoothDeviceRemover, insightPumpDeviceRemover, ioCoroutineScope);
  }
}
