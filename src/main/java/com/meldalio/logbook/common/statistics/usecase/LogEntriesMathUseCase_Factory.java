package com.meldalio.logbook.common.statistics.usecase;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.common.statistics.BloodGlucoseEvaluator;
import com.meldalio.logbook.common.statistics.PumpBasalRateConfigurationProvider;

import session.config.Factory;
import session.config.Provider2;

/**
 * Wires LogEntriesMathUseCase to five provided dependencies. Three of its dependency types also
 * feed DataPointsMathUseCase_Factory.
 */
public final class LogEntriesMathUseCase_Factory implements Factory<LogEntriesMathUseCase> {
  private final Provider2<LogEntryRepo> logEntryRepoProvider;

  private final Provider2<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider;

  private final Provider2<StepRepo> stepRepoProvider;

  private final Provider2<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider;

  private final Provider2<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider;

  private LogEntriesMathUseCase_Factory(Provider2<LogEntryRepo> logEntryRepoProvider,
      Provider2<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider,
      Provider2<StepRepo> stepRepoProvider,
      Provider2<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider,
      Provider2<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.pumpBasalRateConfigurationProvider = pumpBasalRateConfigurationProvider;
    this.stepRepoProvider = stepRepoProvider;
    this.calculatePumpBasalUseCaseProvider = calculatePumpBasalUseCaseProvider;
    this.bloodGlucoseEvaluatorProvider = bloodGlucoseEvaluatorProvider;
  }

  @Override
  public LogEntriesMathUseCase get() {
    // All five providers are queried on every get(), left to right. A throwing provider stops
    // construction before the use case exists.
    return newInstance(logEntryRepoProvider.get(), pumpBasalRateConfigurationProvider.get(), stepRepoProvider.get(), calculatePumpBasalUseCaseProvider.get(), bloodGlucoseEvaluatorProvider.get());
  }

  public static LogEntriesMathUseCase_Factory create(
      Provider2<LogEntryRepo> logEntryRepoProvider,
      Provider2<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider,
      Provider2<StepRepo> stepRepoProvider,
      Provider2<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider,
      Provider2<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider) {
    // Only stores the providers. Nothing is resolved until get() runs.
    return new LogEntriesMathUseCase_Factory(logEntryRepoProvider, pumpBasalRateConfigurationProvider, stepRepoProvider, calculatePumpBasalUseCaseProvider, bloodGlucoseEvaluatorProvider);
  }

  public static LogEntriesMathUseCase newInstance(LogEntryRepo logEntryRepo,
      PumpBasalRateConfigurationProvider pumpBasalRateConfigurationProvider, StepRepo stepRepo,
      CalculatePumpBasalUseCase calculatePumpBasalUseCase,
      BloodGlucoseEvaluator bloodGlucoseEvaluator) {
    // Direct path with no providers. The arguments keep the declared order.
    return new LogEntriesMathUseCase(logEntryRepo, pumpBasalRateConfigurationProvider, stepRepo, calculatePumpBasalUseCase, bloodGlucoseEvaluator);
  }
}
