/*
 * Builds DataPointsMathUseCase from six providers: the data point repository, pump basal rate
 * configuration, glucose concentration store, pump basal use case, blood glucose evaluator and
 * insulin sum use case. The factory keeps only providers. Each get() resolves all six, casts them
 * and passes them in a fixed order through newInstance() to the use case constructor. No use case
 * is kept between calls, so every get() yields a new DataPointsMathUseCase.
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Provider;

import com.meldalio.logbook.common.data.clustering.DataPointRepo;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase;

import dagger.internal.Factory;

public final class DataPointsMathUseCase_Factory implements Factory {
  private final Provider dataPointRepoProvider;

  /**
   * This field supplies a PumpBasalRateConfigurationProvider object rather than a configuration
   * value, and get() casts it to that type.
   */
  private final Provider pumpBasalRateConfigurationProvider;

  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private final Provider calculatePumpBasalUseCaseProvider;

  private final Provider bloodGlucoseEvaluatorProvider;

  private final Provider sumUpInsulinUseCaseProvider;

  @Override
  public DataPointsMathUseCase get() {
    // The cast order mirrors the field order and must match newInstance(). Because the providers
    // are raw, a swapped provider compiles and only throws ClassCastException at this point.
    return newInstance((DataPointRepo) dataPointRepoProvider.get(), (PumpBasalRateConfigurationProvider) pumpBasalRateConfigurationProvider.get(), (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(), (CalculatePumpBasalUseCase) calculatePumpBasalUseCaseProvider.get(), (BloodGlucoseEvaluator) bloodGlucoseEvaluatorProvider.get(), (SumUpInsulinUseCase) sumUpInsulinUseCaseProvider.get());
  }

  public DataPointsMathUseCase_Factory(Provider dataPointRepoProvider,
      Provider pumpBasalRateConfigurationProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider calculatePumpBasalUseCaseProvider,
      Provider bloodGlucoseEvaluatorProvider, Provider sumUpInsulinUseCaseProvider) {
    this.dataPointRepoProvider = dataPointRepoProvider;
    this.pumpBasalRateConfigurationProvider = pumpBasalRateConfigurationProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.calculatePumpBasalUseCaseProvider = calculatePumpBasalUseCaseProvider;
    this.bloodGlucoseEvaluatorProvider = bloodGlucoseEvaluatorProvider;
    this.sumUpInsulinUseCaseProvider = sumUpInsulinUseCaseProvider;
  }

  public static DataPointsMathUseCase_Factory create(Provider dataPointRepoProvider,
      Provider pumpBasalRateConfigurationProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider calculatePumpBasalUseCaseProvider,
      Provider bloodGlucoseEvaluatorProvider, Provider sumUpInsulinUseCaseProvider) {
    return new DataPointsMathUseCase_Factory(dataPointRepoProvider, pumpBasalRateConfigurationProvider, glucoseConcentrationMeasurementStoreProvider, calculatePumpBasalUseCaseProvider, bloodGlucoseEvaluatorProvider, sumUpInsulinUseCaseProvider);
  }

  /**
   * glucoseStore, pumpBasalUseCase and glucoseEvaluator receive the values of the matching
   * providers and reach the constructor unchanged and in this order.
   */
  public static DataPointsMathUseCase newInstance(DataPointRepo dataPointRepo,
      PumpBasalRateConfigurationProvider pumpBasalRateConfigurationProvider,
      GlucoseConcentrationMeasurementStore glucoseStore,
      CalculatePumpBasalUseCase pumpBasalUseCase, BloodGlucoseEvaluator glucoseEvaluator,
      SumUpInsulinUseCase sumUpInsulinUseCase) {
    return new DataPointsMathUseCase(dataPointRepo, pumpBasalRateConfigurationProvider, glucoseStore, pumpBasalUseCase, glucoseEvaluator, sumUpInsulinUseCase);
  }
}
