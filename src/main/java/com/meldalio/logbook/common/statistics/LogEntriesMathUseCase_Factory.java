/*
 * Builds LogEntriesMathUseCase from five providers: log entries, pump basal rate configuration,
 * step data, the pump basal use case and the blood glucose evaluator. create() and the constructor
 * store the providers, and each get() resolves all five, casts them and builds a new use case
 * through newInstance(). It shares the pump basal configuration, pump basal use case and glucose
 * evaluator inputs with DataPointsMathUseCase_Factory. In place of the data point repository,
 * glucose store and insulin sum inputs, it takes a LogEntryRepo and a StepRepo.
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Provider;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;

import dagger.internal.Factory;

public final class LogEntriesMathUseCase_Factory implements Factory {
  private final Provider logEntryRepoProvider;

  private final Provider pumpBasalRateConfigurationProvider;

  private final Provider stepRepoProvider;

  private final Provider calculatePumpBasalUseCaseProvider;

  private final Provider bloodGlucoseEvaluatorProvider;

  @Override
  public LogEntriesMathUseCase get() {
    // Each value is cast to the type at the same position in newInstance(). Because the providers
    // are raw, a wrong binding fails here with a ClassCastException rather than at compile time.
    return newInstance((LogEntryRepo) logEntryRepoProvider.get(), (PumpBasalRateConfigurationProvider) pumpBasalRateConfigurationProvider.get(), (StepRepo) stepRepoProvider.get(), (CalculatePumpBasalUseCase) calculatePumpBasalUseCaseProvider.get(), (BloodGlucoseEvaluator) bloodGlucoseEvaluatorProvider.get());
  }

  public LogEntriesMathUseCase_Factory(Provider logEntryRepoProvider,
      Provider pumpBasalRateConfigurationProvider, Provider stepRepoProvider,
      Provider calculatePumpBasalUseCaseProvider,
      Provider bloodGlucoseEvaluatorProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.pumpBasalRateConfigurationProvider = pumpBasalRateConfigurationProvider;
    this.stepRepoProvider = stepRepoProvider;
    this.calculatePumpBasalUseCaseProvider = calculatePumpBasalUseCaseProvider;
    this.bloodGlucoseEvaluatorProvider = bloodGlucoseEvaluatorProvider;
  }

  public static LogEntriesMathUseCase_Factory create(Provider logEntryRepoProvider,
      Provider pumpBasalRateConfigurationProvider, Provider stepRepoProvider,
      Provider calculatePumpBasalUseCaseProvider,
      Provider bloodGlucoseEvaluatorProvider) {
    return new LogEntriesMathUseCase_Factory(logEntryRepoProvider, pumpBasalRateConfigurationProvider, stepRepoProvider, calculatePumpBasalUseCaseProvider, bloodGlucoseEvaluatorProvider);
  }

  public static LogEntriesMathUseCase newInstance(LogEntryRepo logEntryRepo,
      PumpBasalRateConfigurationProvider pumpBasalRateConfigurationProvider, StepRepo stepRepo,
      CalculatePumpBasalUseCase pumpBasalUseCase, BloodGlucoseEvaluator glucoseEvaluator) {
    return new LogEntriesMathUseCase(logEntryRepo, pumpBasalRateConfigurationProvider, stepRepo, pumpBasalUseCase, glucoseEvaluator);
  }
}
