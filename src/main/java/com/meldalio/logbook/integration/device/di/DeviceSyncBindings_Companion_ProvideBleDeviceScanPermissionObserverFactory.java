/*
 * Supplies a BleDeviceScanPermissionObserver under Dagger's Factory contract by delegating
 * construction to DeviceSyncBindings.Companion.provideBleDeviceScanPermissionObserver instead of a
 * constructor. The five Providers stay unresolved until get() runs. get() resolves each one and
 * passes the values to the static provide method, which wraps the Companion call in a null check
 * so that a null observer fails at injection time. create() is the entry point for wiring code
 * that already holds Providers.
 */
package com.meldalio.logbook.integration.device.di;

import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.feature.sync.device.observer.BleDeviceScanPermissionObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSyncBindings_Companion_ProvideBleDeviceScanPermissionObserverFactory implements Factory<BleDeviceScanPermissionObserver> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<BackgroundLeScanner> backgroundLeScannerProvider;

  public DeviceSyncBindings_Companion_ProvideBleDeviceScanPermissionObserverFactory(
      Provider<Context> contextProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<BackgroundLeScanner> backgroundLeScannerProvider) {
    this.contextProvider = contextProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.backgroundLeScannerProvider = backgroundLeScannerProvider;
  }

  @Override
  public BleDeviceScanPermissionObserver get() {
    // Each call resolves all five Providers afresh, left to right, and builds a new observer. If a
    // Provider throws, the call aborts before the Companion method runs.
    return provideBleDeviceScanPermissionObserver(contextProvider.get(), deviceStoreProvider.get(), enabledFeatureStoreProvider.get(), ioCoroutineScopeProvider.get(), backgroundLeScannerProvider.get());
  }

  public static DeviceSyncBindings_Companion_ProvideBleDeviceScanPermissionObserverFactory create(
      Provider<Context> contextProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<BackgroundLeScanner> backgroundLeScannerProvider) {
    return new DeviceSyncBindings_Companion_ProvideBleDeviceScanPermissionObserverFactory(contextProvider, deviceStoreProvider, enabledFeatureStoreProvider, ioCoroutineScopeProvider, backgroundLeScannerProvider);
  }

  public static BleDeviceScanPermissionObserver provideBleDeviceScanPermissionObserver(
      Context context, DeviceStore deviceStore, EnabledFeatureStore enabledFeatureStore,
      IoCoroutineScope ioCoroutineScope, BackgroundLeScanner backgroundLeScanner) {
    // checkNotNullFromProvides throws NullPointerException when the Companion method returns null,
    // so get() never hands out a null observer. A non-null result passes through unchanged.
    return Preconditions.checkNotNullFromProvides(DeviceSyncBindings.Companion.provideBleDeviceScanPermissionObserver(context, deviceStore, enabledFeatureStore, ioCoroutineScope, backgroundLeScanner));
  }
}
