/*
 * Supplies BluecandyBleDeviceConnectionBindings to Dagger from a DeviceStore, a
 * BluecandyIntegration and an IoCoroutineScope. It passes them to
 * DeviceSyncBindings.Companion.provideBluecandyDeviceConnectionBindings. The providers stay
 * unresolved until get(), and the result is checked for null before it is handed out.
 */
package com.meldalio.logbook.integration.device.di;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.bluecandy.init.BluecandyIntegration;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.sync.device.observer.BluecandyBleDeviceConnectionBindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSyncBindings_Companion_ProvideBluecandyDeviceConnectionBindingsFactory implements Factory<BluecandyBleDeviceConnectionBindings> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<BluecandyIntegration> bluecandyIntegrationProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * Stores the three providers without calling them, so constructing the factory cannot fail
   * because a dependency is not yet buildable.
   */
  public DeviceSyncBindings_Companion_ProvideBluecandyDeviceConnectionBindingsFactory(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.bluecandyIntegrationProvider = bluecandyIntegrationProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public BluecandyBleDeviceConnectionBindings get() {
    // Resolves the store, then the Bluecandy integration, then the scope, in argument order. This
    // happens on every call, since nothing is cached here.
    return provideBluecandyDeviceConnectionBindings(deviceStoreProvider.get(), bluecandyIntegrationProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static DeviceSyncBindings_Companion_ProvideBluecandyDeviceConnectionBindingsFactory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<BluecandyIntegration> bluecandyIntegrationProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new DeviceSyncBindings_Companion_ProvideBluecandyDeviceConnectionBindingsFactory(deviceStoreProvider, bluecandyIntegrationProvider, ioCoroutineScopeProvider);
  }

  /**
   * Takes instances that are already built, so a caller that holds them can bypass the providers.
   * A null from the binding raises an exception here.
   */
  public static BluecandyBleDeviceConnectionBindings provideBluecandyDeviceConnectionBindings(
      DeviceStore deviceStore, BluecandyIntegration bluecandyIntegration,
      IoCoroutineScope ioCoroutineScope) {
    return Preconditions.checkNotNullFromProvides(DeviceSyncBindings.Companion.provideBluecandyDeviceConnectionBindings(deviceStore, bluecandyIntegration, ioCoroutineScope));
  }
}
