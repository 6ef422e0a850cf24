/*
 * Builds the search DataRepository from a glucose concentration measurement store and a log entry
 * search repository, both taken from injected providers. An instance holds SearchModule and the
 * two providers. get() resolves both providers and passes them to the static
 * provideDataRepository, which calls the module and rejects a null result. create takes the same
 * arguments as the constructor.
 */
package com.meldalio.logbook.product.di.dagger.modules.search;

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

  public SearchModule_ProvideDataRepositoryFactory(SearchModule module,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<LogEntrySearchRepository> logEntrySearchRepositoryProvider) {
    this.module = module;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.logEntrySearchRepositoryProvider = logEntrySearchRepositoryProvider;
  }

  @Override
  public DataRepository get() {
    // Both providers are queried on every call, the store first and then the search repository, so
    // whether instances are shared depends on how those providers are scoped.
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
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataRepository(glucoseConcentrationMeasurementStore, logEntrySearchRepository));
  }
}
