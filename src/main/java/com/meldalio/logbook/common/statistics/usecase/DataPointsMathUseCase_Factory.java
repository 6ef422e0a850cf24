/*
 * Wires DataPointsMathUseCase for Dagger from six dependencies: the cluster repository, the basal
 * rate configuration, the glucose measurement store, the pump basal and insulin sum use cases, and
 * the glucose evaluator. Each is held as a Provider, so nothing is resolved until get() runs.
 * get() then pulls all six and passes them to newInstance(), which calls the constructor directly.
 * create() is the only way to obtain the factory because the constructor is private.
 */
package com.meldalio.logbook.common.statistics.usecase;

import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.statistics.BloodGlucoseEvaluator;
import com.meldalio.logbook.common.statistics.PumpBasalRateConfigurationProvider;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointsMathUseCase_Factory implements Factory<DataPointsMathUseCase> {
  private final Provider<DataPointClusterRepo> dataPointClusterRepoProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it still holds a Provider;
   * get() calls .get() on it to obtain the PumpBasalRateConfigurationProvider instance handed to
   * the use case.
   */
  private final Provider<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider;

  private final Provider<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider;

  private final Provider<SumUpInsulinUseCase> sumUpInsulinUseCaseProvider;

  private DataPointsMathUseCase_Factory(
      Provider<DataPointClusterRepo> dataPointClusterRepoProvider,
      Provider<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider,
      Provider<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider,
      Provider<SumUpInsulinUseCase> sumUpInsulinUseCaseProvider) {
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.pumpBasalRateConfigurationProvider = pumpBasalRateConfigurationProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.calculatePumpBasalUseCaseProvider = calculatePumpBasalUseCaseProvider;
    this.bloodGlucoseEvaluatorProvider = bloodGlucoseEvaluatorProvider;
    this.sumUpInsulinUseCaseProvider = sumUpInsulinUseCaseProvider;
  }

  @Override
  public DataPointsMathUseCase get() {
    // Providers are called once each on every get(), in the constructor's parameter order, so each
    // result is a new DataPointsMathUseCase. Adding or reordering a dependency means changing the
    // field, create(), get() and newInstance() together.
    return newInstance(dataPointClusterRepoProvider.get(), pumpBasalRateConfigurationProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), calculatePumpBasalUseCaseProvider.get(), bloodGlucoseEvaluatorProvider.get(), sumUpInsulinUseCaseProvider.get());
  }

  public static DataPointsMathUseCase_Factory create(
      Provider<DataPointClusterRepo> dataPointClusterRepoProvider,
      Provider<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider,
      Provider<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider,
      Provider<SumUpInsulinUseCase> sumUpInsulinUseCaseProvider) {
    // Arguments are stored exactly as given and not checked here, so a null provider fails only
    // later, when get() calls it.
    return new DataPointsMathUseCase_Factory(dataPointClusterRepoProvider, pumpBasalRateConfigurationProvider, glucoseConcentrationMeasurementStoreProvider, calculatePumpBasalUseCaseProvider, bloodGlucoseEvaluatorProvider, sumUpInsulinUseCaseProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build the use case without any Provider;
   * the arguments go to the constructor in the same positional order.
   */
  public static DataPointsMathUseCase newInstance(
      DataPointClusterRepo dataPointClusterRepo,
      PumpBasalRateConfigurationProvider pumpBasalRateConfigurationProvider,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      CalculatePumpBasalUseCase calculatePumpBasalUseCase,
      BloodGlucoseEvaluator bloodGlucoseEvaluator, SumUpInsulinUseCase sumUpInsulinUseCase) {
    return new DataPointsMathUseCase(dataPointClusterRepo, pumpBasalRateConfigurationProvider, glucoseConcentrationMeasurementStore, calculatePumpBasalUseCase, bloodGlucoseEvaluator, sumUpInsulinUseCase);
  }
}
