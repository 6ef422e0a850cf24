/*
 * Provides BluecandyBleDeviceConnectionBindings for dependency injection by passing a DeviceStore,
 * a BluecandyIntegration and an IoCoroutineScope to DeviceSyncIntegrationModule.Companion. No
 * module object is stored; the factory keeps only the three providers. Each get() resolves them in
 * constructor order, then goes through the static method, which throws a NullPointerException
 * instead of returning null bindings.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.bluecandy.init.BluecandyIntegration;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.sync.device.observer.BluecandyBleDeviceConnectionBindings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DeviceSyncIntegrationModule_Companion_ProvideBluecandyDeviceConnectionBindingsFactory implements Factory<BluecandyBleDeviceConnectionBindings> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * The constructor is private and only records the providers. Nothing is resolved until get()
   * runs, so building the factory cannot fail because of a missing dependency.
   */
  private DeviceSyncIntegrationModule_Companion_ProvideBluecandyDeviceConnectionBindingsFactory(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public BluecandyBleDeviceConnectionBindings get() {
    // The three get() calls run left to right: device store, then integration, then scope. An
    // exception from an earlier provider skips the later ones and the module call.
    return provideBluecandyDeviceConnectionBindings(deviceStoreProvider.get(), bluecandyIntegrationProvider.get(), ioCoroutineScopeProvider.get());
  }

  /**
   * Each call returns a distinct factory around the same provider objects it is given.
   */
  public static DeviceSyncIntegrationModule_Companion_ProvideBluecandyDeviceConnectionBindingsFactory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new DeviceSyncIntegrationModule_Companion_ProvideBluecandyDeviceConnectionBindingsFactory(deviceStoreProvider, bluecandyIntegrationProvider, ioCoroutineScopeProvider);
  }

  /**
   * This has no state of its own, so calling it twice asks the Companion twice.
   */
  public static BluecandyBleDeviceConnectionBindings provideBluecandyDeviceConnectionBindings(
      DeviceStore deviceStore, BluecandyIntegration bluecandyIntegration,
      IoCoroutineScope ioCoroutineScope) {
    BluecandyBleDeviceConnectionBindings bindings = DeviceSyncIntegrationModule.Companion.provideBluecandyDeviceConnectionBindings(deviceStore, bluecandyIntegration, ioCoroutineScope);
    // The bindings are checked with Preconditions.checkNotNull before they are returned.
    Preconditions.checkNotNull(bindings);
    return bindings;
  }
}
