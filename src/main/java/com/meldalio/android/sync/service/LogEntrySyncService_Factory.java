/*
 * Dagger factory for LogEntrySyncService, which needs a log entry HTTP service, a sync store, a
 * persistence service, a DataService and the meal image upload use case. create captures the five
 * providers, and get() resolves them and forwards the values to newInstance in the order the
 * constructor declares them. Because newInstance always calls the constructor, each get() returns
 * a separate service instance.
 */
package com.meldalio.android.sync.service;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.net.LogEntryHttpService;
import com.meldalio.android.sync.UploadLogEntryMealImagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntrySyncService_Factory implements Factory<LogEntrySyncService> {
  private final Provider<LogEntryHttpService> logEntryHttpServiceProvider;

  private final Provider<LogEntrySyncStore> logEntrySyncStoreProvider;

  private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<UploadLogEntryMealImagesUseCase> uploadLogEntryMealImagesProvider;

  private LogEntrySyncService_Factory(Provider<LogEntryHttpService> logEntryHttpServiceProvider,
      Provider<LogEntrySyncStore> logEntrySyncStoreProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<DataService> dataServiceProvider,
      Provider<UploadLogEntryMealImagesUseCase> uploadLogEntryMealImagesProvider) {
    this.logEntryHttpServiceProvider = logEntryHttpServiceProvider;
    this.logEntrySyncStoreProvider = logEntrySyncStoreProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.uploadLogEntryMealImagesProvider = uploadLogEntryMealImagesProvider;
  }

  @Override
  public LogEntrySyncService get() {
    // All five lookups happen on every call, in argument order from the HTTP service to the upload
    // use case. Nothing is cached in this factory.
    return newInstance(logEntryHttpServiceProvider.get(), logEntrySyncStoreProvider.get(), logEntryPersistenceServiceProvider.get(), dataServiceProvider.get(), uploadLogEntryMealImagesProvider.get());
  }

  public static LogEntrySyncService_Factory create(
      Provider<LogEntryHttpService> logEntryHttpServiceProvider,
      Provider<LogEntrySyncStore> logEntrySyncStoreProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider,
      Provider<DataService> dataServiceProvider,
      Provider<UploadLogEntryMealImagesUseCase> uploadLogEntryMealImagesProvider) {
    return new LogEntrySyncService_Factory(logEntryHttpServiceProvider, logEntrySyncStoreProvider, logEntryPersistenceServiceProvider, dataServiceProvider, uploadLogEntryMealImagesProvider);
  }

  /**
   * Constructs the service directly from resolved collaborators, with no provider involved. The
   * parameter order mirrors the constructor.
   */
  public static LogEntrySyncService newInstance(LogEntryHttpService logEntryHttpService,
      LogEntrySyncStore logEntrySyncStore, LogEntryPersistenceService logEntryPersistenceService,
      DataService dataService, UploadLogEntryMealImagesUseCase uploadLogEntryMealImages) {
    return new LogEntrySyncService(logEntryHttpService, logEntrySyncStore, logEntryPersistenceService, dataService, uploadLogEntryMealImages);
  }
}
