/*
 * Constructs CalculationExplanationViewModel with ten collaborators: the destination arguments,
 * five value formatters for blood sugar, carbs, insulin correction, target range and insulin, a
 * resource provider, a relative time formatter, a manual-share object and a coroutine dispatcher
 * provider. The constructor stores one Provider per dependency. get() resolves every provider and
 * forwards the values to newInstance, which calls the view model constructor in the same fixed
 * order. create() is the static entry that builds this factory, and newInstance builds the view
 * model directly from values that are already resolved. Each get() call produces a new view model,
 * while each dependency is new or shared according to its own binding.
 */
package com.meldalio.android.boluscalculator.features.calculationExplanation;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter;
import com.meldalio.android.boluscalculator.manual.BolusCalculatorManualShare;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.time.format.api.RelativeTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculationExplanationViewModel_Factory implements Factory<CalculationExplanationViewModel> {
  /**
   * Has the same DestinationArgsProvider type that the fragment's members injector writes into the
   * fragment, so the fragment and the view model both read arguments of type
   * CalculationExplanationFragment.Args.
   */
  private final Provider<DestinationArgsProvider<CalculationExplanationFragment.Args>> argsProvider;

  private final Provider<BloodSugarFormatter> bloodSugarFormatterProvider;

  private final Provider<CarbsFormatter> carbsFormatterProvider;

  private final Provider<InsulinCorrectionFormatter> insulinCorrectionFormatterProvider;

  private final Provider<TargetRangeFormatter> targetRangeFormatterProvider;

  private final Provider<InsulinFormatter> insulinFormatterProvider;

  /**
   * The field is a Provider of ResourceProvider despite its name. The get() call below yields the
   * ResourceProvider itself, which is what the view model receives.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RelativeTimeFormatter> relativeTimeFormatterProvider;

  private final Provider<BolusCalculatorManualShare> bolusCalculatorManualShareProvider;

  /**
   * The view model receives this DispatcherProvider unchanged; the factory only passes it along
   * and picks no dispatcher itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public CalculationExplanationViewModel_Factory(
      Provider<DestinationArgsProvider<CalculationExplanationFragment.Args>> argsProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<CarbsFormatter> carbsFormatterProvider,
      Provider<InsulinCorrectionFormatter> insulinCorrectionFormatterProvider,
      Provider<TargetRangeFormatter> targetRangeFormatterProvider,
      Provider<InsulinFormatter> insulinFormatterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RelativeTimeFormatter> relativeTimeFormatterProvider,
      Provider<BolusCalculatorManualShare> bolusCalculatorManualShareProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.argsProvider = argsProvider;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    this.carbsFormatterProvider = carbsFormatterProvider;
    this.insulinCorrectionFormatterProvider = insulinCorrectionFormatterProvider;
    this.targetRangeFormatterProvider = targetRangeFormatterProvider;
    this.insulinFormatterProvider = insulinFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.relativeTimeFormatterProvider = relativeTimeFormatterProvider;
    this.bolusCalculatorManualShareProvider = bolusCalculatorManualShareProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CalculationExplanationViewModel get() {
    // Every provider is resolved on each call, from left to right in this list, before the view
    // model is built. If any provider throws, no view model is created. The argument order must
    // match the parameter order of newInstance.
    return newInstance(argsProvider.get(), bloodSugarFormatterProvider.get(), carbsFormatterProvider.get(), insulinCorrectionFormatterProvider.get(), targetRangeFormatterProvider.get(), insulinFormatterProvider.get(), resourceProvider.get(), relativeTimeFormatterProvider.get(), bolusCalculatorManualShareProvider.get(), dispatcherProvider.get());
  }

  public static CalculationExplanationViewModel_Factory create(
      Provider<DestinationArgsProvider<CalculationExplanationFragment.Args>> argsProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<CarbsFormatter> carbsFormatterProvider,
      Provider<InsulinCorrectionFormatter> insulinCorrectionFormatterProvider,
      Provider<TargetRangeFormatter> targetRangeFormatterProvider,
      Provider<InsulinFormatter> insulinFormatterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RelativeTimeFormatter> relativeTimeFormatterProvider,
      Provider<BolusCalculatorManualShare> bolusCalculatorManualShareProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CalculationExplanationViewModel_Factory(argsProvider, bloodSugarFormatterProvider, carbsFormatterProvider, insulinCorrectionFormatterProvider, targetRangeFormatterProvider, insulinFormatterProvider, resourceProvider, relativeTimeFormatterProvider, bolusCalculatorManualShareProvider, dispatcherProvider);
  }

  public static CalculationExplanationViewModel newInstance(
      DestinationArgsProvider<CalculationExplanationFragment.Args> argsProvider,
      BloodSugarFormatter bloodSugarFormatter, CarbsFormatter carbsFormatter,
      InsulinCorrectionFormatter insulinCorrectionFormatter,
      TargetRangeFormatter targetRangeFormatter, InsulinFormatter insulinFormatter,
      ResourceProvider resourceProvider, RelativeTimeFormatter relativeTimeFormatter,
      BolusCalculatorManualShare bolusCalculatorManualShare, DispatcherProvider dispatcherProvider) {
    // Unlike the provides-method factories, this factory performs no null checks, so the
    // constructor receives whatever values it is given.
    return new CalculationExplanationViewModel(argsProvider, bloodSugarFormatter, carbsFormatter, insulinCorrectionFormatter, targetRangeFormatter, insulinFormatter, resourceProvider, relativeTimeFormatter, bolusCalculatorManualShare, dispatcherProvider);
  }
}
