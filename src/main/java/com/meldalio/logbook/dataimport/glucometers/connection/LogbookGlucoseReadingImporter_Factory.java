/*
 * Produces LogbookGlucoseReadingImporter objects from nine stored providers. Nothing is resolved
 * at construction. get() asks every provider for a value once and forwards the nine results to
 * newInstance, which calls the importer constructor. The notifier and the sync time updater also
 * arrive through providers, so building an importer can build those collaborators too. Which
 * updater object is used is decided by whoever supplies that provider, not here. The factory holds
 * no other state and caches nothing.
 */
package com.meldalio.logbook.dataimport.glucometers.connection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.dataimport.BluetoothImportUserNotifier;
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.GlucoseReadingConverter;

public final class LogbookGlucoseReadingImporter_Factory implements Factory<LogbookGlucoseReadingImporter> {
  /**
   * A BluetoothImportUserNotifier takes ten constructor arguments, as its factory shows, so
   * resolving this provider may cascade into that larger build each time an importer is made.
   */
  private final Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider;

  private final Provider<GlucoseReadingConverter> glucoseReadingConverterProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  /**
   * Declared with the DeviceSyncTimeUpdater type, so the concrete object the importer receives is
   * decided wherever this provider is bound.
   */
  private final Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider;

  /**
   * The field name matches the wrapped DispatcherProvider type, so dispatcherProvider.get() yields
   * a DispatcherProvider object rather than a dispatcher, and the importer receives that object
   * unchanged.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public LogbookGlucoseReadingImporter_Factory(
      Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider,
      Provider<GlucoseReadingConverter> glucoseReadingConverterProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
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
    // All nine lookups run on every call, in constructor-parameter order. A failure in any lookup
    // stops the build before the importer constructor is reached, so no half-wired importer
    // exists.
    return newInstance(bluetoothImportUserNotifierProvider.get(), glucoseReadingConverterProvider.get(), deviceStoreProvider.get(), userPreferencesProvider.get(), logEntryPersistenceServiceProvider.get(), syncCoordinatorProvider.get(), appActivationObserverProvider.get(), syncTimeUpdaterProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the nine providers without checks, so a null
   * provider only surfaces as an exception when get() reaches it.
   */
  public static LogbookGlucoseReadingImporter_Factory create(
      Provider<BluetoothImportUserNotifier> bluetoothImportUserNotifierProvider,
      Provider<GlucoseReadingConverter> glucoseReadingConverterProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LogbookGlucoseReadingImporter_Factory(bluetoothImportUserNotifierProvider, glucoseReadingConverterProvider, deviceStoreProvider, userPreferencesProvider, logEntryPersistenceServiceProvider, syncCoordinatorProvider, appActivationObserverProvider, syncTimeUpdaterProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved dependencies, letting a caller create an importer without any
   * providers. The values are passed through unchanged and in the same order as the importer
   * constructor's parameters.
   */
  public static LogbookGlucoseReadingImporter newInstance(
      BluetoothImportUserNotifier bluetoothImportUserNotifier,
      GlucoseReadingConverter glucoseReadingConverter, DeviceStore deviceStore,
      UserPreferences userPreferences, LogEntryPersistenceService logEntryPersistenceService,
      SyncCoordinator syncCoordinator, AppActivationObserver appActivationObserver,
      DeviceSyncTimeUpdater syncTimeUpdater, DispatcherProvider dispatcherProvider) {
    return new LogbookGlucoseReadingImporter(bluetoothImportUserNotifier, glucoseReadingConverter, deviceStore, userPreferences, logEntryPersistenceService, syncCoordinator, appActivationObserver, syncTimeUpdater, dispatcherProvider);
  }
}
