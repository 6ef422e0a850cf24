/*
 * Supplies a HistorySyncDeviceObserver for dependency injection by passing a DeviceStore, a
 * LogbookHistorySync, four history-sync plugins (CGM ground control, virtual RickyPen cap,
 * RalneNex and Health Connect) and a UserCoroutineScope to DeviceSyncIntegrationModule.Companion.
 * All seven dependencies are held as providers and resolved together on each get(). The static
 * method then forwards them and throws a NullPointerException if the module returns null. Adding
 * or removing a plugin means changing the field list, the constructor, create, get() and the
 * static method in step, because each repeats the same parameter order.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.feature.cgm.generic.integration.historysync.CgmGroundControlHistorySyncPlugin;
import com.meldalio.logbook.feature.healthconnect.sync.plugin.HealthConnectHistorySyncPlugin;
import com.meldalio.logbook.feature.pen.ralnenex.sync.RalneNexHistorySyncPlugin;
import com.meldalio.logbook.feature.pen.virtual.sync.VirtualRickyPenCapHistorySyncPlugin;
import com.meldalio.logbook.feature.sync.device.observer.HistorySyncDeviceObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * No module object is stored because the provider method is reached through the Companion.
 */
public final class DeviceSyncIntegrationModule_Companion_ProvidesHistorySyncDeviceObserverFactory implements Factory<HistorySyncDeviceObserver> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<LogbookHistorySync> logbookHistorySyncProvider;

  private final Provider<CgmGroundControlHistorySyncPlugin> cgmGroundControlHistorySyncPluginProvider;

  private final Provider<VirtualRickyPenCapHistorySyncPlugin> virtualRickyPenCapHistorySyncPluginProvider;

  private final Provider<RalneNexHistorySyncPlugin> ralneNexHistorySyncPluginProvider;

  private final Provider<HealthConnectHistorySyncPlugin> healthConnectHistorySyncPluginProvider;

  /**
   * This is a UserCoroutineScope rather than the IoCoroutineScope used by the other device-sync
   * factories, so the observer is tied to whatever lifetime that scope binding has.
   */
  private final Provider<UserCoroutineScope> userScopeProvider;

  /**
   * The constructor is private, and the seven providers are only stored here, never called.
   */
  private DeviceSyncIntegrationModule_Companion_ProvidesHistorySyncDeviceObserverFactory(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<CgmGroundControlHistorySyncPlugin> cgmGroundControlHistorySyncPluginProvider,
      Provider<VirtualRickyPenCapHistorySyncPlugin> virtualRickyPenCapHistorySyncPluginProvider,
      Provider<RalneNexHistorySyncPlugin> ralneNexHistorySyncPluginProvider,
      Provider<HealthConnectHistorySyncPlugin> healthConnectHistorySyncPluginProvider,
      Provider<UserCoroutineScope> userScopeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.cgmGroundControlHistorySyncPluginProvider = cgmGroundControlHistorySyncPluginProvider;
    this.virtualRickyPenCapHistorySyncPluginProvider = virtualRickyPenCapHistorySyncPluginProvider;
    this.ralneNexHistorySyncPluginProvider = ralneNexHistorySyncPluginProvider;
    this.healthConnectHistorySyncPluginProvider = healthConnectHistorySyncPluginProvider;
    this.userScopeProvider = userScopeProvider;
  }

  @Override
  public HistorySyncDeviceObserver get() {
    // All seven providers are called on every get(), in order: device store, history sync, CGM
    // plugin, RickyPen plugin, RalneNex plugin, Health Connect plugin, user scope. For example, if
    // the third provider throws, the last four are never called and no observer is built. Every
    // plugin is requested whether or not the observer ends up using it.
    return providesHistorySyncDeviceObserver(deviceStoreProvider.get(), logbookHistorySyncProvider.get(), cgmGroundControlHistorySyncPluginProvider.get(), virtualRickyPenCapHistorySyncPluginProvider.get(), ralneNexHistorySyncPluginProvider.get(), healthConnectHistorySyncPluginProvider.get(), userScopeProvider.get());
  }

  /**
   * The arguments must come in exactly the constructor's order. Because they all have different
   * provider types, a swapped pair would fail to compile instead of passing silently.
   */
  public static DeviceSyncIntegrationModule_Companion_ProvidesHistorySyncDeviceObserverFactory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<CgmGroundControlHistorySyncPlugin> cgmGroundControlHistorySyncPluginProvider,
      Provider<VirtualRickyPenCapHistorySyncPlugin> virtualRickyPenCapHistorySyncPluginProvider,
      Provider<RalneNexHistorySyncPlugin> ralneNexHistorySyncPluginProvider,
      Provider<HealthConnectHistorySyncPlugin> healthConnectHistorySyncPluginProvider,
      Provider<UserCoroutineScope> userScopeProvider) {
    return new DeviceSyncIntegrationModule_Companion_ProvidesHistorySyncDeviceObserverFactory(deviceStoreProvider, logbookHistorySyncProvider, cgmGroundControlHistorySyncPluginProvider, virtualRickyPenCapHistorySyncPluginProvider, ralneNexHistorySyncPluginProvider, healthConnectHistorySyncPluginProvider, userScopeProvider);
  }

  /**
   * The arguments are forwarded to the Companion in the same order they arrive, and nothing is
   * cached between calls.
   */
  public static HistorySyncDeviceObserver providesHistorySyncDeviceObserver(
      DeviceStore deviceStore, LogbookHistorySync logbookHistorySync,
      CgmGroundControlHistorySyncPlugin cgmGroundControlHistorySyncPlugin,
      VirtualRickyPenCapHistorySyncPlugin virtualRickyPenCapHistorySyncPlugin,
      RalneNexHistorySyncPlugin ralneNexHistorySyncPlugin,
      HealthConnectHistorySyncPlugin healthConnectHistorySyncPlugin,
      UserCoroutineScope userScope) {
    HistorySyncDeviceObserver observer = DeviceSyncIntegrationModule.Companion.providesHistorySyncDeviceObserver(deviceStore, logbookHistorySync, cgmGroundControlHistorySyncPlugin, virtualRickyPenCapHistorySyncPlugin, ralneNexHistorySyncPlugin, healthConnectHistorySyncPlugin, userScope);
    // The observer is checked with Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(observer);
    return observer;
  }
}
