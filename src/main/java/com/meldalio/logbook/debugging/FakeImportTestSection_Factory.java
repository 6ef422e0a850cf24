/*
 * Builds FakeImportTestSection instances from seven dependency providers. The constructor and
 * create only store the providers, and nothing is resolved until get() runs. get() pulls one value
 * from each provider, casts it to the type the section expects and hands the values to newInstance
 * in constructor order. Each get() therefore yields a new section, while the providers decide
 * whether the dependencies themselves are shared.
 */
package com.meldalio.logbook.debugging;

import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao;
import com.meldalio.logbook.common.funnels.mapper.MeasurementDataToLogEntryMapper;
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReadingImporter;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The Provider fields are raw, so the element type is checked only by the casts in get(). A
 * provider that yields the wrong type fails there with ClassCastException, not when the factory is
 * built.
 */
public final class FakeImportTestSection_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider glucoseReadingImporterProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider logEntryPersistenceServiceProvider;

  private final Provider measurementDataToLogEntryMapperProvider;

  private final Provider dispatcherProvider;

  /**
   * Supplies the RoomDbEntityDao that goes into the last constructor argument, under the parameter
   * name deviceDao.
   */
  private final Provider deviceDaoProvider;

  @Override
  public FakeImportTestSection get() {
    // The seven provider calls run left to right on every call, so each get() asks every provider
    // again rather than reusing values from an earlier call.
    return newInstance((BuildType) buildTypeProvider.get(), (GlucoseReadingImporter) glucoseReadingImporterProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (LogEntryPersistenceService) logEntryPersistenceServiceProvider.get(), (MeasurementDataToLogEntryMapper) measurementDataToLogEntryMapperProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (RoomDbEntityDao) deviceDaoProvider.get());
  }

  public FakeImportTestSection_Factory(Provider buildTypeProvider,
      Provider glucoseReadingImporterProvider, Provider syncCoordinatorProvider,
      Provider logEntryPersistenceServiceProvider,
      Provider measurementDataToLogEntryMapperProvider,
      Provider dispatcherProvider, Provider deviceDaoProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.glucoseReadingImporterProvider = glucoseReadingImporterProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.measurementDataToLogEntryMapperProvider = measurementDataToLogEntryMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deviceDaoProvider = deviceDaoProvider;
  }

  /**
   * Static counterpart of the constructor: it stores the same seven providers in the same order
   * and resolves none of them.
   */
  public static FakeImportTestSection_Factory create(Provider buildTypeProvider,
      Provider glucoseReadingImporterProvider, Provider syncCoordinatorProvider,
      Provider logEntryPersistenceServiceProvider,
      Provider measurementDataToLogEntryMapperProvider,
      Provider dispatcherProvider, Provider deviceDaoProvider) {
    return new FakeImportTestSection_Factory(buildTypeProvider, glucoseReadingImporterProvider, syncCoordinatorProvider, logEntryPersistenceServiceProvider, measurementDataToLogEntryMapperProvider, dispatcherProvider, deviceDaoProvider);
  }

  /**
   * Builds a section directly from ready dependencies without touching the providers. get() routes
   * through here, so both paths construct the section the same way.
   */
  public static FakeImportTestSection newInstance(BuildType buildType,
      GlucoseReadingImporter glucoseReadingImporter, SyncCoordinator syncCoordinator,
      LogEntryPersistenceService logEntryPersistenceService,
      MeasurementDataToLogEntryMapper measurementDataToLogEntryMapper,
      DispatcherProvider dispatcherProvider, RoomDbEntityDao deviceDao) {
    return new FakeImportTestSection(buildType, glucoseReadingImporter, syncCoordinator, logEntryPersistenceService, measurementDataToLogEntryMapper, dispatcherProvider, deviceDao);
  }
}
