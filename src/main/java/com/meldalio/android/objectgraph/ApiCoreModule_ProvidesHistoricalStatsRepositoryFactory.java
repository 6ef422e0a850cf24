/*
 * Builds a HistoricalStatsRepository for Dagger's object graph by handing the work to
 * ApiCoreModule.providesHistoricalStatsRepository. The constructor stores the module and six
 * dependency providers. Each get() call pulls one value from every provider in a fixed argument
 * order and passes them to the static helper, which calls the module method and rejects a null
 * result. The create() method is a static alternative to the constructor for building the factory.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.common.statistics.HistoricalStatsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesHistoricalStatsRepositoryFactory implements Factory<HistoricalStatsRepository> {
  /**
   * The module instance whose provides method does the actual construction; the same instance is
   * reused on every get() call.
   */
  private final ApiCoreModule module;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  /**
   * Supplies the PumpBasalRateConfigDAO that becomes the module method's fourth argument.
   */
  private final Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider;

  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SharedPreferences> coreSharedPreferencesProvider;

  public ApiCoreModule_ProvidesHistoricalStatsRepositoryFactory(ApiCoreModule module,
      Provider<DataService> dataServiceProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
      Provider<StepRepo> stepRepoProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.pumpBasalRateConfigRepositoryProvider = pumpBasalRateConfigRepositoryProvider;
    this.stepRepoProvider = stepRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
  }

  /**
   * The providers are queried again on each call, so whether repeated calls share dependency
   * instances depends on how those providers are scoped, not on this factory.
   */
  @Override
  public HistoricalStatsRepository get() {
    return providesHistoricalStatsRepository(module, dataServiceProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), pumpBasalRateConfigRepositoryProvider.get(), stepRepoProvider.get(), dispatcherProvider.get(), coreSharedPreferencesProvider.get());
  }

  public static ApiCoreModule_ProvidesHistoricalStatsRepositoryFactory create(ApiCoreModule module,
      Provider<DataService> dataServiceProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
      Provider<StepRepo> stepRepoProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider) {
    return new ApiCoreModule_ProvidesHistoricalStatsRepositoryFactory(module, dataServiceProvider, glucoseConcentrationMeasurementStoreProvider, pumpBasalRateConfigRepositoryProvider, stepRepoProvider, dispatcherProvider, coreSharedPreferencesProvider);
  }

  /**
   * Static, so graph code that already holds resolved arguments can call the module method without
   * creating a factory; Preconditions.checkNotNullFromProvides throws NullPointerException if the
   * module returns null, so callers never receive null.
   */
  public static HistoricalStatsRepository providesHistoricalStatsRepository(ApiCoreModule instance,
      DataService dataService, GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      PumpBasalRateConfigDAO pumpBasalRateConfigRepository, StepRepo stepRepo,
      DispatcherProvider dispatcherProvider, SharedPreferences coreSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesHistoricalStatsRepository(dataService, glucoseConcentrationMeasurementStore, pumpBasalRateConfigRepository, stepRepo, dispatcherProvider, coreSharedPreferences));
  }
}
