/*
 * Fills five fields of a DailyValueGraphView from providers. The constructor or create stores the
 * providers, and injectMembers calls get() on each once per call in a fixed order: user
 * preferences, basal-rate config DAO, sensor measurement DAO, scheduler provider, date-time format
 * provider. Each result is passed to a static setter that writes one field of the instance
 * directly. These setters can also be called on their own with plain values, without any provider.
 */
package com.meldalio.logbook.gridview.graph;

import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.time.DateTimeFormatProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers only; no dependency is fetched until injectMembers runs, and each call
 * fetches again, so two instances get whatever the providers return at each time.
 */
public final class DailyValueGraphView_MembersInjector implements MembersInjector<DailyValueGraphView> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider;

  private final Provider<SensorMeasurementDAO> sensorMeasurementRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DateTimeFormatProvider> dateTimeFormatProvider;

  public DailyValueGraphView_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
      Provider<SensorMeasurementDAO> sensorMeasurementRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DateTimeFormatProvider> dateTimeFormatProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.pumpBasalRateConfigRepositoryProvider = pumpBasalRateConfigRepositoryProvider;
    this.sensorMeasurementRepositoryProvider = sensorMeasurementRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  /**
   * Same as the constructor; the arguments go in the same order.
   */
  public static MembersInjector<DailyValueGraphView> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
      Provider<SensorMeasurementDAO> sensorMeasurementRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DateTimeFormatProvider> dateTimeFormatProvider) {
    return new DailyValueGraphView_MembersInjector(userPreferencesProvider, pumpBasalRateConfigRepositoryProvider, sensorMeasurementRepositoryProvider, schedulerProvider, dateTimeFormatProvider);
  }

  @Override
  public void injectMembers(DailyValueGraphView instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectPumpBasalRateConfigRepository(instance, pumpBasalRateConfigRepositoryProvider.get());
    injectSensorMeasurementRepository(instance, sensorMeasurementRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDateTimeFormatProvider(instance, dateTimeFormatProvider.get());
  }

  /**
   * The field must be visible from this package for the direct write below.
   */
  public static void injectUserPreferences(DailyValueGraphView instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectPumpBasalRateConfigRepository(DailyValueGraphView instance,
      PumpBasalRateConfigDAO pumpBasalRateConfigRepository) {
    instance.pumpBasalRateConfigRepository = pumpBasalRateConfigRepository;
  }

  public static void injectSensorMeasurementRepository(DailyValueGraphView instance,
      SensorMeasurementDAO sensorMeasurementRepository) {
    instance.sensorMeasurementRepository = sensorMeasurementRepository;
  }

  public static void injectSchedulerProvider(DailyValueGraphView instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDateTimeFormatProvider(DailyValueGraphView instance,
      DateTimeFormatProvider dateTimeFormatProvider) {
    instance.dateTimeFormatProvider = dateTimeFormatProvider;
  }
}
