/*
 * Builds a HistorySyncDeviceObserver for Dagger from five dependencies: the device store, the
 * logbook history sync, the I/O coroutine scope, the pump control plugin and the lillyTsb plugin.
 * It passes them to the providesHistorySyncDeviceObserver method on DeviceBindings.Companion. The
 * instance made by create holds one Provider per dependency, and its get resolves them and
 * delegates to the static method. Callers that already hold the five arguments can call that
 * static method directly. The companion's result is null-checked before it is returned, and
 * nothing is cached, so every get repeats the provider lookups and the companion call.
 */
package com.meldalio.logbook.integration.device.di;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.feature.pen.lillytsb.sync.LillyTsbHistorySyncPlugin;
import com.meldalio.logbook.feature.pump.generic.integration.historysync.PumpControlHistorySyncPlugin;
import com.meldalio.logbook.feature.sync.device.HistorySyncDeviceObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceBindings_Companion_ProvidesHistorySyncDeviceObserverFactory implements Factory<HistorySyncDeviceObserver> {
  /**
   * Kept as a Provider rather than the object itself, so the device store is looked up only when
   * get runs, not when the factory is built.
   */
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<LogbookHistorySync> logbookHistorySyncProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<PumpControlHistorySyncPlugin> pumpControlHistorySyncPluginProvider;

  private final Provider<LillyTsbHistorySyncPlugin> lillyTsbHistorySyncPluginProvider;

  public DeviceBindings_Companion_ProvidesHistorySyncDeviceObserverFactory(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<PumpControlHistorySyncPlugin> pumpControlHistorySyncPluginProvider,
      Provider<LillyTsbHistorySyncPlugin> lillyTsbHistorySyncPluginProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.pumpControlHistorySyncPluginProvider = pumpControlHistorySyncPluginProvider;
    this.lillyTsbHistorySyncPluginProvider = lillyTsbHistorySyncPluginProvider;
  }

  @Override
  public HistorySyncDeviceObserver get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: device
    // store, history sync, I/O scope, pump control plugin, then the lillyTsb plugin. If one
    // provider throws, the later ones are never asked and no observer is built.
    return providesHistorySyncDeviceObserver(deviceStoreProvider.get(), logbookHistorySyncProvider.get(), ioCoroutineScopeProvider.get(), pumpControlHistorySyncPluginProvider.get(), lillyTsbHistorySyncPluginProvider.get());
  }

  /**
   * Only records the five providers; none of them is asked for a value here, so creating the
   * factory does no dependency work.
   */
  public static DeviceBindings_Companion_ProvidesHistorySyncDeviceObserverFactory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<PumpControlHistorySyncPlugin> pumpControlHistorySyncPluginProvider,
      Provider<LillyTsbHistorySyncPlugin> lillyTsbHistorySyncPluginProvider) {
    return new DeviceBindings_Companion_ProvidesHistorySyncDeviceObserverFactory(deviceStoreProvider, logbookHistorySyncProvider, ioCoroutineScopeProvider, pumpControlHistorySyncPluginProvider, lillyTsbHistorySyncPluginProvider);
  }

  public static HistorySyncDeviceObserver providesHistorySyncDeviceObserver(
      DeviceStore deviceStore, LogbookHistorySync logbookHistorySync,
      IoCoroutineScope ioCoroutineScope, PumpControlHistorySyncPlugin pumpControlHistorySyncPlugin,
      LillyTsbHistorySyncPlugin lillyTsbHistorySyncPlugin) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null;
    // otherwise it hands the observer back unchanged.
    return Preconditions.checkNotNullFromProvides(DeviceBindings.Companion.providesHistorySyncDeviceObserver(deviceStore, logbookHistorySync, ioCoroutineScope, pumpControlHistorySyncPlugin, lillyTsbHistorySyncPlugin));
  }
}
