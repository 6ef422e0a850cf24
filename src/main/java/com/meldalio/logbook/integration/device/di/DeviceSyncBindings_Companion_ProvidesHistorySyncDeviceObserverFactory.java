/*
 * Supplies the HistorySyncDeviceObserver to Dagger. Seven providers are stored untouched at
 * construction. get() resolves all of them and forwards the results to
 * DeviceSyncBindings.Companion.providesHistorySyncDeviceObserver, whose result must not be null.
 * The static create() and providesHistorySyncDeviceObserver let callers build the factory or the
 * observer without calling the constructor or holding providers.
 */
package com.meldalio.logbook.integration.device.di;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CgmGroundControlHistorySyncPlugin;
import com.meldalio.logbook.feature.pen.ralnenex.sync.RalneNexHistorySyncPlugin;
import com.meldalio.logbook.feature.pen.virtual.sync.VirtualRickyPenCapHistorySyncPlugin;
import com.meldalio.logbook.feature.pump.generic.integration.historysync.PumpControlHistorySyncPlugin;
import com.meldalio.logbook.feature.sync.device.observer.HistorySyncDeviceObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the history sync device observer from the device store, the logbook history sync, an IO
 * scope and four device plugins: pump, CGM, virtual pen cap and RalneNex. The constructor, create()
 * and providesHistorySyncDeviceObserver take their arguments by position. Adding or removing a
 * plugin means changing all three together and keeping their order in step.
 */
public final class DeviceSyncBindings_Companion_ProvidesHistorySyncDeviceObserverFactory implements Factory<HistorySyncDeviceObserver> {
  /**
   * The first three providers are shared services. The remaining four each yield one
   * device-specific history sync plugin.
   */
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<LogbookHistorySync> logbookHistorySyncProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * Each plugin provider has its own Provider type parameter, and Java generics are invariant.
   * Passing one plugin provider in another's slot therefore fails to compile instead of silently
   * swapping plugins.
   */
  private final Provider<PumpControlHistorySyncPlugin> pumpControlHistorySyncPluginProvider;

  private final Provider<CgmGroundControlHistorySyncPlugin> cgmGroundControlHistorySyncPluginProvider;

  private final Provider<VirtualRickyPenCapHistorySyncPlugin> virtualRickyPenCapHistorySyncPluginProvider;

  private final Provider<RalneNexHistorySyncPlugin> ralneNexHistorySyncPluginProvider;

  public DeviceSyncBindings_Companion_ProvidesHistorySyncDeviceObserverFactory(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<PumpControlHistorySyncPlugin> pumpControlHistorySyncPluginProvider,
      Provider<CgmGroundControlHistorySyncPlugin> cgmGroundControlHistorySyncPluginProvider,
      Provider<VirtualRickyPenCapHistorySyncPlugin> virtualRickyPenCapHistorySyncPluginProvider,
      Provider<RalneNexHistorySyncPlugin> ralneNexHistorySyncPluginProvider) {
    // Assignments only; no provider is called here. A plugin that cannot yet be built therefore
    // does not stop the factory from being created.
    this.deviceStoreProvider = deviceStoreProvider;
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.pumpControlHistorySyncPluginProvider = pumpControlHistorySyncPluginProvider;
    this.cgmGroundControlHistorySyncPluginProvider = cgmGroundControlHistorySyncPluginProvider;
    this.virtualRickyPenCapHistorySyncPluginProvider = virtualRickyPenCapHistorySyncPluginProvider;
    this.ralneNexHistorySyncPluginProvider = ralneNexHistorySyncPluginProvider;
  }

  @Override
  public HistorySyncDeviceObserver get() {
    // Arguments are evaluated left to right, so the store is resolved first and the RalneNex
    // plugin last. If any provider throws, the ones after it are not asked and no observer is
    // built. Every call resolves all seven again.
    return providesHistorySyncDeviceObserver(deviceStoreProvider.get(), logbookHistorySyncProvider.get(), ioCoroutineScopeProvider.get(), pumpControlHistorySyncPluginProvider.get(), cgmGroundControlHistorySyncPluginProvider.get(), virtualRickyPenCapHistorySyncPluginProvider.get(), ralneNexHistorySyncPluginProvider.get());
  }

  public static DeviceSyncBindings_Companion_ProvidesHistorySyncDeviceObserverFactory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<PumpControlHistorySyncPlugin> pumpControlHistorySyncPluginProvider,
      Provider<CgmGroundControlHistorySyncPlugin> cgmGroundControlHistorySyncPluginProvider,
      Provider<VirtualRickyPenCapHistorySyncPlugin> virtualRickyPenCapHistorySyncPluginProvider,
      Provider<RalneNexHistorySyncPlugin> ralneNexHistorySyncPluginProvider) {
    // Does nothing beyond calling the constructor with the same seven providers in the same order.
    return new DeviceSyncBindings_Companion_ProvidesHistorySyncDeviceObserverFactory(deviceStoreProvider, logbookHistorySyncProvider, ioCoroutineScopeProvider, pumpControlHistorySyncPluginProvider, cgmGroundControlHistorySyncPluginProvider, virtualRickyPenCapHistorySyncPluginProvider, ralneNexHistorySyncPluginProvider);
  }

  public static HistorySyncDeviceObserver providesHistorySyncDeviceObserver(DeviceStore deviceStore,
      LogbookHistorySync logbookHistorySync, IoCoroutineScope ioCoroutineScope,
      PumpControlHistorySyncPlugin pumpControlHistorySyncPlugin,
      CgmGroundControlHistorySyncPlugin cgmGroundControlHistorySyncPlugin,
      VirtualRickyPenCapHistorySyncPlugin virtualRickyPenCapHistorySyncPlugin,
      RalneNexHistorySyncPlugin ralneNexHistorySyncPlugin) {
    // Forwards the seven instances unchanged and in the same order. A null observer from the
    // binding raises an exception here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(DeviceSyncBindings.Companion.providesHistorySyncDeviceObserver(deviceStore, logbookHistorySync, ioCoroutineScope, pumpControlHistorySyncPlugin, cgmGroundControlHistorySyncPlugin, virtualRickyPenCapHistorySyncPlugin, ralneNexHistorySyncPlugin));
  }
}
