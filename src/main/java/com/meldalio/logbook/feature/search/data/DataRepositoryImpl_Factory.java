package com.meldalio.logbook.feature.search.data;

import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepository;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import zt.d_2;
import zt.g_2;

/**
 * The providers are stored but not queried until get runs, so creating the factory builds no
 * dependencies.
 */
public final class DataRepositoryImpl_Factory implements d_2 {
  private final g_2 glucoseConcentrationMeasurementStoreProvider;

  private final g_2 logEntrySearchRepositoryProvider;

  private DataRepositoryImpl_Factory(
      g_2 glucoseConcentrationMeasurementStoreProvider,
      g_2 logEntrySearchRepositoryProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.logEntrySearchRepositoryProvider = logEntrySearchRepositoryProvider;
  }

  @Override
  public DataRepositoryImpl get() {
    // Each call asks both providers again and returns a new DataRepositoryImpl. A provider
    // yielding another type fails the cast with ClassCastException.
    return newInstance((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(),
        (LogEntrySearchRepository) logEntrySearchRepositoryProvider.get());
  }

  public static DataRepositoryImpl_Factory create(
      g_2 glucoseConcentrationMeasurementStoreProvider,
      g_2 logEntrySearchRepositoryProvider) {
    return new DataRepositoryImpl_Factory(glucoseConcentrationMeasurementStoreProvider, logEntrySearchRepositoryProvider);
  }

  /**
   * Builds straight from ready dependencies and bypasses the providers.
   */
  public static DataRepositoryImpl newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      LogEntrySearchRepository logEntrySearchRepository) {
    return new DataRepositoryImpl(glucoseConcentrationMeasurementStore, logEntrySearchRepository);
  }
}
