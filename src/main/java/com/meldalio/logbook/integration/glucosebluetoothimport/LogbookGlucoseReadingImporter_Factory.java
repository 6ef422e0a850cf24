/*
 * Assembles a LogbookGlucoseReadingImporter for Dagger from nine dependencies: a Bluetooth import
 * notifier, a glucose reading converter, a device store, user preferences, a log entry persistence
 * service, a sync coordinator, an app activation observer, a device sync time updater and a source
 * of coroutine dispatchers. Each dependency is held as a Provider and resolved only when get runs,
 * so building the factory creates none of them. get resolves all nine in a fixed order and passes
 * them to newInstance, which forwards them unchanged to the importer's constructor.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.GlucoseReadingConverter;

public final class LogbookGlucoseReadingImporter_Factory implements Factory<LogbookGlucoseReadingImporter> {
  /**
   * Each provider field is set once in the constructor and never reassigned, and the field order
   * matches the parameter order that get, create and newInstance rely on.
   */
  private final Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider;

  private final Provider<GlucoseReadingConverter> glucoseReadingConverterProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores the nine providers without calling any of them, so no dependency is created until get
   * runs.
   */
  public LogbookGlucoseReadingImporter_Factory(
      Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider,
      Provider<GlucoseReadingConverter> glucoseReadingConverterProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.bluetoothImportUserNotifierProvider = bluetoothImportUserNotifierProvider;
    this.glucoseReadingConverterProvider = glucoseReadingConverterProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.syncTimeUpdaterProvider = syncTimeUpdaterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogbookGlucoseReadingImporter get() {
    // Each get call asks all nine providers for a value and builds a new importer; whether the
    // dependencies themselves are new depends on how their providers are scoped.
    return newInstance(bluetoothImportUserNotifierProvider.get(), glucoseReadingConverterProvider.get(), deviceStoreProvider.get(), userPreferencesProvider.get(), logEntryPersistenceServiceProvider.get(), syncCoordinatorProvider.get(), appActivationObserverProvider.get(), syncTimeUpdaterProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point for wiring code in place of the constructor; it takes the same nine
   * providers in the same order and only constructs the factory.
   */
  public static LogbookGlucoseReadingImporter_Factory create(
      Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider,
      Provider<GlucoseReadingConverter> glucoseReadingConverterProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LogbookGlucoseReadingImporter_Factory(bluetoothImportUserNotifierProvider, glucoseReadingConverterProvider, deviceStoreProvider, userPreferencesProvider, logEntryPersistenceServiceProvider, syncCoordinatorProvider, appActivationObserverProvider, syncTimeUpdaterProvider, dispatcherProvider);
  }

  /**
   * Builds an importer from dependencies that are already resolved, with no providers involved;
   * the last argument is the DispatcherProvider itself, passed on as is, not a dispatcher taken
   * from it.
   */
  public static LogbookGlucoseReadingImporter newInstance(
      BluetoothImportUserNotifier bluetoothImportUserNotifier,
      GlucoseReadingConverter glucoseReadingConverter, DeviceStore deviceStore,
      UserPreferences userPreferences, LogEntryPersistenceService logEntryPersistenceService,
      SyncCoordinator syncCoordinator, AppActivationObserver appActivationObserver,
      DeviceSyncTimeUpdater syncTimeUpdater, DispatcherProvider dispatcher) {
    return new LogbookGlucoseReadingImporter(bluetoothImportUserNotifier, glucoseReadingConverter, deviceStore, userPreferences, logEntryPersistenceService, syncCoordinator, appActivationObserver, syncTimeUpdater, dispatcher);
  }
}
