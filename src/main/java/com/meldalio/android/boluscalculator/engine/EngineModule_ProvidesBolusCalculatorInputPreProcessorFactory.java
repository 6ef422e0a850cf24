/*
 * Builds a BolusCalculatorInputPreProcessor from a BolusSettingsRepository, a BloodSugarFormatter,
 * a CarbsFormatter and a ResetBolusAdviceHandler by passing them to the EngineModule. Each
 * dependency sits behind a provider and is resolved on every get(), in that order, just before the
 * module is asked. The static providesBolusCalculatorInputPreProcessor method holds that call and
 * rejects a null result with a NullPointerException.
 */
package com.meldalio.android.boluscalculator.engine;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputPreProcessor;
import com.meldalio.android.boluscalculator.engine.input.ResetBolusAdviceHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EngineModule_ProvidesBolusCalculatorInputPreProcessorFactory implements Factory<BolusCalculatorInputPreProcessor> {
  private final EngineModule module;

  /**
   * Resolved first in get(); an exception from it stops the other three providers from being
   * queried.
   */
  private final Provider<BolusSettingsRepository> settingsRepositoryProvider;

  private final Provider<BloodSugarFormatter> bloodSugarFormatterProvider;

  private final Provider<CarbsFormatter> carbsFormatterProvider;

  /**
   * Resolved last, so it is only requested once the repository and both formatters have been
   * obtained.
   */
  private final Provider<ResetBolusAdviceHandler> resetBolusAdviceHandlerProvider;

  /**
   * Private, so create() is the only way in; neither it nor this constructor checks for null
   * providers, so a null shows up as a NullPointerException in get().
   */
  private EngineModule_ProvidesBolusCalculatorInputPreProcessorFactory(EngineModule module,
      Provider<BolusSettingsRepository> settingsRepositoryProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<CarbsFormatter> carbsFormatterProvider,
      Provider<ResetBolusAdviceHandler> resetBolusAdviceHandlerProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    this.carbsFormatterProvider = carbsFormatterProvider;
    this.resetBolusAdviceHandlerProvider = resetBolusAdviceHandlerProvider;
  }

  @Override
  public BolusCalculatorInputPreProcessor get() {
    // Four provider calls, then one module call per invocation; nothing is memoized here.
    return providesBolusCalculatorInputPreProcessor(module, settingsRepositoryProvider.get(), bloodSugarFormatterProvider.get(), carbsFormatterProvider.get(), resetBolusAdviceHandlerProvider.get());
  }

  public static EngineModule_ProvidesBolusCalculatorInputPreProcessorFactory create(
      EngineModule module, Provider<BolusSettingsRepository> settingsRepositoryProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<CarbsFormatter> carbsFormatterProvider,
      Provider<ResetBolusAdviceHandler> resetBolusAdviceHandlerProvider) {
    return new EngineModule_ProvidesBolusCalculatorInputPreProcessorFactory(module, settingsRepositoryProvider, bloodSugarFormatterProvider, carbsFormatterProvider, resetBolusAdviceHandlerProvider);
  }

  public static BolusCalculatorInputPreProcessor providesBolusCalculatorInputPreProcessor(
      EngineModule instance, BolusSettingsRepository settingsRepository,
      BloodSugarFormatter bloodSugarFormatter, CarbsFormatter carbsFormatter,
      ResetBolusAdviceHandler resetBolusAdviceHandler) {
    // Arguments pass through unchanged in the module's parameter order.
    BolusCalculatorInputPreProcessor processor = instance.providesBolusCalculatorInputPreProcessor(settingsRepository, bloodSugarFormatter, carbsFormatter, resetBolusAdviceHandler);
    Preconditions.checkNotNull(processor);
    return processor;
  }
}
