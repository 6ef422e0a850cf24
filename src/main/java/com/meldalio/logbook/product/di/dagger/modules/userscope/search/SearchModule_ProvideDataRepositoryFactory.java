/*
 * Builds the search DataRepository from two dependencies, a glucose measurement store and a
 * log-entry search repository. Each is fetched from its provider when get() runs and handed to
 * SearchModule through the static provideDataRepository helper.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.search;

import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepository;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.feature.search.domain.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  private final SearchModule module;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<LogEntrySearchRepository> logEntrySearchRepositoryProvider;

  /**
   * The module and both providers are only stored here, and nothing is resolved until get() is
   * called.
   */
  public SearchModule_ProvideDataRepositoryFactory(SearchModule module,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<LogEntrySearchRepository> logEntrySearchRepositoryProvider) {
    this.module = module;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.logEntrySearchRepositoryProvider = logEntrySearchRepositoryProvider;
  }

  @Override
  public DataRepository get() {
    // Java evaluates arguments left to right, so the measurement store is obtained before the
    // search repository. Every call repeats both lookups and the module call.
    return provideDataRepository(module, glucoseConcentrationMeasurementStoreProvider.get(), logEntrySearchRepositoryProvider.get());
  }

  public static SearchModule_ProvideDataRepositoryFactory create(SearchModule module,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<LogEntrySearchRepository> logEntrySearchRepositoryProvider) {
    return new SearchModule_ProvideDataRepositoryFactory(module, glucoseConcentrationMeasurementStoreProvider, logEntrySearchRepositoryProvider);
  }

  public static DataRepository provideDataRepository(SearchModule instance,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      LogEntrySearchRepository logEntrySearchRepository) {
    // Because this helper is static, a caller that already holds both dependencies can build the
    // repository without a factory instance. A null from the module still surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataRepository(glucoseConcentrationMeasurementStore, logEntrySearchRepository));
  }
}
