/*
 * Dagger factory that assembles a SensorMeasurementSyncService from five dependencies: the
 * measurement DAO, the HTTP service, a SimpleDateFormat, SharedPreferences and the parsing use
 * case. The providers are captured once, through the constructor or create, and nothing is
 * resolved until get runs. get then resolves each provider and hands the results to newInstance.
 * The argument order matches the service constructor and must be kept in step with it whenever a
 * dependency is added or reordered.
 */
package com.meldalio.android.sync.service;

import android.content.SharedPreferences;

import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.android.net.SensorsMeasurementsHttpService;
import com.meldalio.android.sync.ParseSensorMeasurementsUseCase;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class SensorMeasurementSyncService_Factory implements Factory<SensorMeasurementSyncService> {
  private final Provider<SensorMeasurementDAO> daoProvider;

  private final Provider<SensorsMeasurementsHttpService> httpServiceProvider;

  private final Provider<SimpleDateFormat> simpleDateFormatProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ParseSensorMeasurementsUseCase> parseSensorMeasurementsProvider;

  public SensorMeasurementSyncService_Factory(
      Provider<SensorMeasurementDAO> daoProvider,
      Provider<SensorsMeasurementsHttpService> httpServiceProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ParseSensorMeasurementsUseCase> parseSensorMeasurementsProvider) {
    this.daoProvider = daoProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.simpleDateFormatProvider = simpleDateFormatProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.parseSensorMeasurementsProvider = parseSensorMeasurementsProvider;
  }

  @Override
  public SensorMeasurementSyncService get() {
    // Resolves every provider on each call, in constructor order, so each call builds a new
    // service; whether the dependencies themselves are shared depends on how those providers are
    // bound.
    return newInstance(daoProvider.get(), httpServiceProvider.get(), simpleDateFormatProvider.get(), sharedPreferencesProvider.get(), parseSensorMeasurementsProvider.get());
  }

  public static SensorMeasurementSyncService_Factory create(
      Provider<SensorMeasurementDAO> daoProvider,
      Provider<SensorsMeasurementsHttpService> httpServiceProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ParseSensorMeasurementsUseCase> parseSensorMeasurementsProvider) {
    return new SensorMeasurementSyncService_Factory(daoProvider, httpServiceProvider, simpleDateFormatProvider, sharedPreferencesProvider, parseSensorMeasurementsProvider);
  }

  /**
   * Used by get, and usable directly when the dependencies are already resolved; it only forwards
   * them to the constructor in the same order.
   */
  public static SensorMeasurementSyncService newInstance(SensorMeasurementDAO dao,
      SensorsMeasurementsHttpService httpService, SimpleDateFormat simpleDateFormat,
      SharedPreferences sharedPreferences,
      ParseSensorMeasurementsUseCase parseSensorMeasurements) {
    return new SensorMeasurementSyncService(dao, httpService, simpleDateFormat, sharedPreferences, parseSensorMeasurements);
  }
}
