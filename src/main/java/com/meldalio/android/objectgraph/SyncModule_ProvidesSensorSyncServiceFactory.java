/*
 * Supplies the sensor-measurement SyncService<SensorMeasurementSyncSubject> from
 * SyncModule.providesSensorSyncService. Its inputs are shared preferences, the sensor HTTP
 * service, the measurement DAO, a SimpleDateFormat and a SchedulerProvider. The constructor and
 * create only store the providers, get() resolves them in that order and forwards them, and the
 * static method forwards ready instances. Either path throws NullPointerException if the module
 * returns null, and the output type matches the sensor provider that
 * SyncModule_ProvidesSyncServicesFactory takes.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.android.net.SensorsMeasurementsHttpService;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.common.legacy.sensormeasurement.SensorMeasurementSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class SyncModule_ProvidesSensorSyncServiceFactory implements Factory<SyncService<SensorMeasurementSyncSubject>> {
  private final SyncModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SensorsMeasurementsHttpService> httpServiceProvider;

  private final Provider<SensorMeasurementDAO> daoProvider;

  /**
   * SimpleDateFormat is not thread-safe, so whether the built service gets its own formatter or a
   * shared one depends on how this provider is bound, not on this factory.
   */
  private final Provider<SimpleDateFormat> simpleDateFormatProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SyncModule_ProvidesSensorSyncServiceFactory(SyncModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SensorsMeasurementsHttpService> httpServiceProvider,
      Provider<SensorMeasurementDAO> daoProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.daoProvider = daoProvider;
    this.simpleDateFormatProvider = simpleDateFormatProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SyncService<SensorMeasurementSyncSubject> get() {
    // Resolves all five providers left to right on every call and builds a fresh result through
    // the module; an exception from any provider stops the chain before the module runs.
    return Preconditions.checkNotNullFromProvides(
        module.providesSensorSyncService(
            sharedPreferencesProvider.get(),
            httpServiceProvider.get(),
            daoProvider.get(),
            simpleDateFormatProvider.get(),
            schedulerProvider.get()));
  }

  public static SyncModule_ProvidesSensorSyncServiceFactory create(SyncModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SensorsMeasurementsHttpService> httpServiceProvider,
      Provider<SensorMeasurementDAO> daoProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SyncModule_ProvidesSensorSyncServiceFactory(
        module,
        sharedPreferencesProvider,
        httpServiceProvider,
        daoProvider,
        simpleDateFormatProvider,
        schedulerProvider
    );
  }

  /**
   * The formatter parameter is named iso860Formatter here; it is passed through as the fourth
   * argument, the same position get() uses.
   */
  public static SyncService<SensorMeasurementSyncSubject> providesSensorSyncService(
  SyncModule instance,
      SharedPreferences sharedPreferences,
      SensorsMeasurementsHttpService httpService,
      SensorMeasurementDAO dao,
      SimpleDateFormat iso860Formatter,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesSensorSyncService(
            sharedPreferences,
            httpService,
            dao,
            iso860Formatter,
            schedulerProvider));
  }
}
