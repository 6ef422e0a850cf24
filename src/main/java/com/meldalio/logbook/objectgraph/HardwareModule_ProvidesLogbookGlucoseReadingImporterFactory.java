/*
 * Builds the LogbookGlucoseReadingImporter that the GlucoseReadingImporter factory consumes. It
 * gathers eight dependencies and passes them to
 * HardwareModule.providesLogbookGlucoseReadingImporter: a reading converter, the connected
 * glucometer store, user preferences, log entry persistence, the sync coordinator, schedulers, an
 * app activation observer and a device sync time updater. The constructor and create() only store
 * providers. get() resolves all eight and delegates to the static method, which turns a null
 * module result into a NullPointerException.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.RxLogEntryPersistenceService;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.common.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore;
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.dataimport.glucometers.connection.LogbookGlucoseReadingImporter;
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.GlucoseReadingConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesLogbookGlucoseReadingImporterFactory implements Factory<LogbookGlucoseReadingImporter> {
  private final HardwareModule module;

  /**
   * The eight provider fields mirror the module method's parameters one to one and in the same
   * order; keep the fields, the constructor, create(), get() and the static method in step when
   * changing them.
   */
  private final Provider<GlucoseReadingConverter> glucoseReadingConverterProvider;

  private final Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<RxLogEntryPersistenceService> logEntryPersistanceServiceProvider;

  /**
   * SyncCoordinator is the same type that SyncModule_ProvidesSyncCoordinatorFactory produces.
   */
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * Supplies the scheduler source the importer is built with; this factory only forwards it.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider;

  public HardwareModule_ProvidesLogbookGlucoseReadingImporterFactory(HardwareModule module,
      Provider<GlucoseReadingConverter> glucoseReadingConverterProvider,
      Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<RxLogEntryPersistenceService> logEntryPersistanceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider) {
    this.module = module;
    this.glucoseReadingConverterProvider = glucoseReadingConverterProvider;
    this.connectedGlucometerStoreProvider = connectedGlucometerStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.logEntryPersistanceServiceProvider = logEntryPersistanceServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.syncTimeUpdaterProvider = syncTimeUpdaterProvider;
  }

  @Override
  public LogbookGlucoseReadingImporter get() {
    // All eight providers are resolved left to right before the module method runs. An exception
    // from any of them ends the call before the module is invoked, and nothing is cached between
    // calls.
    return providesLogbookGlucoseReadingImporter(module, glucoseReadingConverterProvider.get(), connectedGlucometerStoreProvider.get(), userPreferencesProvider.get(), logEntryPersistanceServiceProvider.get(), syncCoordinatorProvider.get(), schedulerProvider.get(), appActivationObserverProvider.get(), syncTimeUpdaterProvider.get());
  }

  /**
   * Takes its arguments in the constructor's order and forwards them unchanged, creating a new
   * factory each time.
   */
  public static HardwareModule_ProvidesLogbookGlucoseReadingImporterFactory create(
      HardwareModule module,
      Provider<GlucoseReadingConverter> glucoseReadingConverterProvider,
      Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<RxLogEntryPersistenceService> logEntryPersistanceServiceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<DeviceSyncTimeUpdater> syncTimeUpdaterProvider) {
    return new HardwareModule_ProvidesLogbookGlucoseReadingImporterFactory(module, glucoseReadingConverterProvider, connectedGlucometerStoreProvider, userPreferencesProvider, logEntryPersistanceServiceProvider, syncCoordinatorProvider, schedulerProvider, appActivationObserverProvider, syncTimeUpdaterProvider);
  }

  /**
   * Static, so a caller that already holds the resolved dependencies can build the importer
   * without going through the stored providers.
   */
  public static LogbookGlucoseReadingImporter providesLogbookGlucoseReadingImporter(
      HardwareModule instance, GlucoseReadingConverter glucoseReadingConverter,
      ConnectedGlucometerStore connectedGlucometerStore, UserPreferences userPreferences,
      RxLogEntryPersistenceService logEntryPersistanceService, SyncCoordinator syncCoordinator,
      SchedulerProvider schedulerProvider, AppActivationObserver appActivationObserver,
      DeviceSyncTimeUpdater syncTimeUpdater) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLogbookGlucoseReadingImporter(glucoseReadingConverter, connectedGlucometerStore, userPreferences, logEntryPersistanceService, syncCoordinator, schedulerProvider, appActivationObserver, syncTimeUpdater));
  }
}
