/*
 * Wires LogEntriesMathUseCase for Dagger from the log entry repository, the basal rate
 * configuration, the step repository, the pump basal use case and the glucose evaluator. The
 * private constructor, which only create() calls, keeps all five as Providers. get() resolves each
 * one and forwards them to newInstance(), which invokes the use case constructor directly.
 */
package com.meldalio.logbook.common.statistics.usecase;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.common.statistics.BloodGlucoseEvaluator;
import com.meldalio.logbook.common.statistics.PumpBasalRateConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntriesMathUseCase_Factory implements Factory<LogEntriesMathUseCase> {
  private final Provider<LogEntryRepo> logEntryRepoProvider;

  /**
   * Holds a Provider even though the name has no Provider suffix; get() calls .get() on it to
   * reach the PumpBasalRateConfigurationProvider.
   */
  private final Provider<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider;

  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider;

  private final Provider<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider;

  private LogEntriesMathUseCase_Factory(Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider,
      Provider<StepRepo> stepRepoProvider,
      Provider<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider,
      Provider<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.pumpBasalRateConfigurationProvider = pumpBasalRateConfigurationProvider;
    this.stepRepoProvider = stepRepoProvider;
    this.calculatePumpBasalUseCaseProvider = calculatePumpBasalUseCaseProvider;
    this.bloodGlucoseEvaluatorProvider = bloodGlucoseEvaluatorProvider;
  }

  @Override
  public LogEntriesMathUseCase get() {
    // Each get() asks all five providers afresh, in constructor order, and returns a new
    // LogEntriesMathUseCase; the factory itself keeps no instance.
    return newInstance(logEntryRepoProvider.get(), pumpBasalRateConfigurationProvider.get(), stepRepoProvider.get(), calculatePumpBasalUseCaseProvider.get(), bloodGlucoseEvaluatorProvider.get());
  }

  public static LogEntriesMathUseCase_Factory create(
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<PumpBasalRateConfigurationProvider> pumpBasalRateConfigurationProvider,
      Provider<StepRepo> stepRepoProvider,
      Provider<CalculatePumpBasalUseCase> calculatePumpBasalUseCaseProvider,
      Provider<BloodGlucoseEvaluator> bloodGlucoseEvaluatorProvider) {
    return new LogEntriesMathUseCase_Factory(logEntryRepoProvider, pumpBasalRateConfigurationProvider, stepRepoProvider, calculatePumpBasalUseCaseProvider, bloodGlucoseEvaluatorProvider);
  }

  /**
   * Takes resolved dependencies for callers that bypass the providers. The argument order must
   * match LogEntriesMathUseCase's constructor, and the compiler catches a mismatch only because
   * all five types differ.
   */
  public static LogEntriesMathUseCase newInstance(LogEntryRepo logEntryRepo,
      PumpBasalRateConfigurationProvider pumpBasalRateConfigurationProvider, StepRepo stepRepo,
      CalculatePumpBasalUseCase calculatePumpBasalUseCase,
      BloodGlucoseEvaluator bloodGlucoseEvaluator) {
    return new LogEntriesMathUseCase(logEntryRepo, pumpBasalRateConfigurationProvider, stepRepo, calculatePumpBasalUseCase, bloodGlucoseEvaluator);
  }
}
