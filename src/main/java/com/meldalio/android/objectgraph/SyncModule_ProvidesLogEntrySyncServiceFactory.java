/*
 * Supplies the log entry sync service from SyncModule. The factory holds seven providers, and each
 * get() reads all of them in order, then passes the values to the module method, rejecting a null
 * result. The two preferences and date-format providers carry no qualifier in their types, so the
 * caller must pass the "Core" and "GMT" bindings the module method expects.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntryPersistanceService;
import com.meldalio.android.net.LogEntryHttpService;
import com.meldalio.android.sync.ImageUploadService;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject;
import com.meldalio.logbook.common.sync.SyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class SyncModule_ProvidesLogEntrySyncServiceFactory implements Factory<SyncService<LogEntrySyncSubject>> {
  private final SyncModule module;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<LogEntryHttpService> logEntryHttpServiceProvider;

  private final Provider<ImageUploadService> imageUploaderProvider;

  private final Provider<LogEntryPersistanceService> logEntryPersistanceServiceProvider;

  /**
   * Must be the provider for the "Core" preferences; the type alone cannot tell it apart from the
   * "appConfig" binding.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Must be the provider for the "GMT" date format, because the module method passes it to the
   * service as gmtSimpleDateFormat.
   */
  private final Provider<SimpleDateFormat> simpleDateFormatProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SyncModule_ProvidesLogEntrySyncServiceFactory(SyncModule module,
      Provider<DataService> dataServiceProvider,
      Provider<LogEntryHttpService> logEntryHttpServiceProvider,
      Provider<ImageUploadService> imageUploaderProvider,
      Provider<LogEntryPersistanceService> logEntryPersistanceServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
    this.logEntryHttpServiceProvider = logEntryHttpServiceProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.logEntryPersistanceServiceProvider = logEntryPersistanceServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.simpleDateFormatProvider = simpleDateFormatProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SyncService<LogEntrySyncSubject> get() {
    // Argument positions must match the static method below: data service, HTTP service, image
    // uploader, persistence service, preferences, date format, scheduler. Swapping the two
    // like-typed provider fields would still compile only if their types matched, so check names
    // here.
    return providesLogEntrySyncService(module, dataServiceProvider.get(), logEntryHttpServiceProvider.get(), imageUploaderProvider.get(), logEntryPersistanceServiceProvider.get(), sharedPreferencesProvider.get(), simpleDateFormatProvider.get(), schedulerProvider.get());
  }

  /**
   * Stores the seven providers unchanged; none is called until get().
   */
  public static SyncModule_ProvidesLogEntrySyncServiceFactory create(SyncModule module,
      Provider<DataService> dataServiceProvider,
      Provider<LogEntryHttpService> logEntryHttpServiceProvider,
      Provider<ImageUploadService> imageUploaderProvider,
      Provider<LogEntryPersistanceService> logEntryPersistanceServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SyncModule_ProvidesLogEntrySyncServiceFactory(module, dataServiceProvider, logEntryHttpServiceProvider, imageUploaderProvider, logEntryPersistanceServiceProvider, sharedPreferencesProvider, simpleDateFormatProvider, schedulerProvider);
  }

  public static SyncService<LogEntrySyncSubject> providesLogEntrySyncService(SyncModule instance,
      DataService dataService, LogEntryHttpService logEntryHttpService,
      ImageUploadService imageUploader, LogEntryPersistanceService logEntryPersistenceService,
      SharedPreferences coreSharedPreferences, SimpleDateFormat gmtSimpleDateFormat,
      SchedulerProvider schedulerProvider) {
    // Throws a NullPointerException if the module method returns null, so no null service reaches
    // the coordinator's list.
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntrySyncService(dataService, logEntryHttpService, imageUploader, logEntryPersistenceService, coreSharedPreferences, gmtSimpleDateFormat, schedulerProvider));
  }
}
