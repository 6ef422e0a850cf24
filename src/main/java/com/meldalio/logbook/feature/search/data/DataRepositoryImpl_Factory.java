/*
 * Dagger factory that builds a DataRepositoryImpl from two providers: one for the glucose
 * concentration measurement store and one for the log entry search repository. create() captures
 * the providers. Each get() call pulls a value from both and passes them to newInstance(), which
 * calls the constructor directly. The factory itself keeps no repository instance.
 */
package com.meldalio.logbook.feature.search.data;

import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepository;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataRepositoryImpl_Factory implements Factory {
  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private final Provider logEntrySearchRepositoryProvider;

  private DataRepositoryImpl_Factory(
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider logEntrySearchRepositoryProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.logEntrySearchRepositoryProvider = logEntrySearchRepositoryProvider;
  }

  @Override
  public DataRepositoryImpl get() {
    // The providers are raw, so each result is cast, and a provider that yields another type fails
    // here with a ClassCastException. They are read in constructor argument order.
    return newInstance((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(),
        (LogEntrySearchRepository) logEntrySearchRepositoryProvider.get());
  }

  public static DataRepositoryImpl_Factory create(
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider logEntrySearchRepositoryProvider) {
    return new DataRepositoryImpl_Factory(glucoseConcentrationMeasurementStoreProvider, logEntrySearchRepositoryProvider);
  }

  public static DataRepositoryImpl newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      LogEntrySearchRepository logEntrySearchRepository) {
    return new DataRepositoryImpl(glucoseConcentrationMeasurementStore, logEntrySearchRepository);
  }
}
