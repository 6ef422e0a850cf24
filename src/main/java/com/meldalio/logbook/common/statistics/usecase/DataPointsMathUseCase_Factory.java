package com.meldalio.logbook.common.statistics.usecase;

import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.statistics.BloodGlucoseEvaluator;
import com.meldalio.logbook.common.statistics.PumpBasalRateConfigurationProvider;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase;

import session.config.Factory;
import session.config.Provider2;

/**
 * Wires DataPointsMathUseCase to six dependencies, each obtained through its own provider.
 */
public final class DataPointsMathUseCase_Factory implements Factory<DataPointsMathUseCase> {
  private final Provider2<DataPointClusterRepo> dataPointClusterRepoProvider;

  private final Provider2<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider;

  private final Provider2<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider2<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider;

  private final Provider2<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider;

  private final Provider2<SumUpInsulinUseCase> sumUpInsulinUseCaseProvider;

  /**
   * Private, so instances exist only through create().
   */
  private DataPointsMathUseCase_Factory(
      Provider2<DataPointClusterRepo> dataPointClusterRepoProvider,
      Provider2<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider,
      Provider2<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider2<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider,
      Provider2<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider,
      Provider2<SumUpInsulinUseCase> sumUpInsulinUseCaseProvider) {
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.pumpBasalRateConfigurationProvider = pumpBasalRateConfigurationProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.calculatePumpBasalUseCaseProvider = calculatePumpBasalUseCaseProvider;
    this.bloodGlucoseEvaluatorProvider = bloodGlucoseEvaluatorProvider;
    this.sumUpInsulinUseCaseProvider = sumUpInsulinUseCaseProvider;
  }

  @Override
  public DataPointsMathUseCase get() {
    // All six providers are queried on every get(), left to right, and a new use case is built
    // each time. If one provider throws, the providers after it are not reached and nothing is
    // constructed.
    return newInstance(dataPointClusterRepoProvider.get(), pumpBasalRateConfigurationProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), calculatePumpBasalUseCaseProvider.get(), bloodGlucoseEvaluatorProvider.get(), sumUpInsulinUseCaseProvider.get());
  }

  public static DataPointsMathUseCase_Factory create(
      Provider2<DataPointClusterRepo> dataPointClusterRepoProvider,
      Provider2<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider,
      Provider2<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider2<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider,
      Provider2<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider,
      Provider2<SumUpInsulinUseCase> sumUpInsulinUseCaseProvider) {
    // Only stores the providers. None of them is queried until get() runs.
    return new DataPointsMathUseCase_Factory(dataPointClusterRepoProvider, pumpBasalRateConfigurationProvider, glucoseConcentrationMeasurementStoreProvider, calculatePumpBasalUseCaseProvider, bloodGlucoseEvaluatorProvider, sumUpInsulinUseCaseProvider);
  }

  public static DataPointsMathUseCase newInstance(
      DataPointClusterRepo dataPointClusterRepo,
      PumpBasalRateConfigurationProvider pumpBasalRateConfigurationProvider,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      CalculatePumpBasalUseCase calculatePumpBasalUseCase,
      BloodGlucoseEvaluator bloodGlucoseEvaluator, SumUpInsulinUseCase sumUpInsulinUseCase) {
    // Passes the dependencies straight through, in the order declared here, with no provider
    // involved.
    return new DataPointsMathUseCase(dataPointClusterRepo, pumpBasalRateConfigurationProvider, glucoseConcentrationMeasurementStore, calculatePumpBasalUseCase, bloodGlucoseEvaluator, sumUpInsulinUseCase);
  }
}
