package com.meldalio.logbook.common.statistics;

import inject.DependencyProvider;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;

import factory.Factory;

/**
 * Has the same shape as DataPointsMathUseCase_Factory, without the glucose store and insulin
 * summing and with a StepRepo added. Its five providers are resolved on each get().
 */
public final class LogEntriesMathUseCase_Factory implements Factory {
  private final DependencyProvider logEntryRepoProvider;

  private final DependencyProvider pumpBasalRateConfigurationProvider;

  private final DependencyProvider stepRepoProvider;

  private final DependencyProvider calculatePumpBasalUseCaseProvider;

  private final DependencyProvider bloodGlucoseEvaluatorProvider;

  @Override
  public LogEntriesMathUseCase get() {
    // Left-to-right evaluation calls the providers in field order. The first one that throws, or
    // that yields a wrong type and so raises ClassCastException, aborts the build.
    return newInstance((LogEntryRepo) logEntryRepoProvider.get(), (PumpBasalRateConfigurationProvider) pumpBasalRateConfigurationProvider.get(), (StepRepo) stepRepoProvider.get(), (CalculatePumpBasalUseCase) calculatePumpBasalUseCaseProvider.get(), (BloodGlucoseEvaluator) bloodGlucoseEvaluatorProvider.get());
  }

  public LogEntriesMathUseCase_Factory(DependencyProvider logEntryRepoProvider,
      DependencyProvider pumpBasalRateConfigurationProvider, DependencyProvider stepRepoProvider,
      DependencyProvider calculatePumpBasalUseCaseProvider,
      DependencyProvider bloodGlucoseEvaluatorProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.pumpBasalRateConfigurationProvider = pumpBasalRateConfigurationProvider;
    this.stepRepoProvider = stepRepoProvider;
    this.calculatePumpBasalUseCaseProvider = calculatePumpBasalUseCaseProvider;
    this.bloodGlucoseEvaluatorProvider = bloodGlucoseEvaluatorProvider;
  }

  public static LogEntriesMathUseCase_Factory create(DependencyProvider logEntryRepoProvider,
      DependencyProvider pumpBasalRateConfigurationProvider, DependencyProvider stepRepoProvider,
      DependencyProvider calculatePumpBasalUseCaseProvider,
      DependencyProvider bloodGlucoseEvaluatorProvider) {
    return new LogEntriesMathUseCase_Factory(logEntryRepoProvider, pumpBasalRateConfigurationProvider, stepRepoProvider, calculatePumpBasalUseCaseProvider, bloodGlucoseEvaluatorProvider);
  }

  public static LogEntriesMathUseCase newInstance(LogEntryRepo logEntryRepo,
      PumpBasalRateConfigurationProvider pumpBasalRateConfigurationProvider, StepRepo stepRepo,
      CalculatePumpBasalUseCase pumpBasalUseCase, BloodGlucoseEvaluator glucoseEvaluator) {
    return new LogEntriesMathUseCase(logEntryRepo, pumpBasalRateConfigurationProvider, stepRepo, pumpBasalUseCase, glucoseEvaluator);
  }
}
