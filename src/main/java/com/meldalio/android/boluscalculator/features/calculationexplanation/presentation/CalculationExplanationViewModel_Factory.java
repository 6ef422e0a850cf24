/*
 * Builds a CalculationExplanationViewModel from twelve Dagger providers. create only stores the
 * providers. Each get call asks every provider for a value, casts it to the expected parameter
 * type and passes the results to newInstance, which calls the view model constructor. The inputs
 * are the screen arguments provider, several formatters, a resource provider and the Show,
 * NoPdfDetected and IoError use cases of ManualShareUseCase.
 */
package com.meldalio.android.boluscalculator.features.calculationexplanation.presentation;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter;
import com.meldalio.android.boluscalculator.manual.ManualShareUseCase;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalculationExplanationViewModel_Factory implements Factory {
  /**
   * Every field holds an untyped Provider, so the casts in get are the only place where a provided
   * value's type is checked.
   */
  private final Provider viewModelScopeProvider;

  /**
   * Supplies the DestinationArgsProvider for CalculationExplanationFragment.Args; get casts it to
   * the raw type, so the Args type argument is not checked at run time.
   */
  private final Provider argsProvider;

  private final Provider bloodSugarFormatterProvider;

  private final Provider carbsFormatterProvider;

  private final Provider insulinCorrectionFormatterProvider;

  private final Provider targetRangeFormatterProvider;

  private final Provider insulinFormatterProvider;

  private final Provider resourceProvider;

  private final Provider timeFormatterProvider;

  private final Provider showManualProvider;

  private final Provider noPdfDetectedProvider;

  private final Provider ioErrorProvider;

  /**
   * All twelve holders share the type Provider, so swapping two arguments here or in create still
   * compiles. The mistake then shows up only as a ClassCastException in get(). Keep the order
   * aligned with newInstance and the view model constructor.
   */
  private CalculationExplanationViewModel_Factory(Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider bloodSugarFormatterProvider,
      Provider carbsFormatterProvider,
      Provider insulinCorrectionFormatterProvider,
      Provider targetRangeFormatterProvider,
      Provider insulinFormatterProvider,
      Provider resourceProvider, Provider timeFormatterProvider,
      Provider showManualProvider, Provider noPdfDetectedProvider,
      Provider ioErrorProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    this.carbsFormatterProvider = carbsFormatterProvider;
    this.insulinCorrectionFormatterProvider = insulinCorrectionFormatterProvider;
    this.targetRangeFormatterProvider = targetRangeFormatterProvider;
    this.insulinFormatterProvider = insulinFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.showManualProvider = showManualProvider;
    this.noPdfDetectedProvider = noPdfDetectedProvider;
    this.ioErrorProvider = ioErrorProvider;
  }

  /**
   * Each call builds a new view model and queries all twelve providers again, left to right. A
   * null from a provider passes its cast and reaches the constructor as null. An exception from
   * any provider aborts construction and reaches the caller.
   */
  @Override
  public CalculationExplanationViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get(), (BloodSugarFormatter) bloodSugarFormatterProvider.get(), (CarbsFormatter) carbsFormatterProvider.get(), (InsulinCorrectionFormatter) insulinCorrectionFormatterProvider.get(), (TargetRangeFormatter) targetRangeFormatterProvider.get(), (InsulinFormatter) insulinFormatterProvider.get(), (ResourceProvider) resourceProvider.get(), (TimeFormatter) timeFormatterProvider.get(), (ManualShareUseCase.Show) showManualProvider.get(), (ManualShareUseCase.NoPdfDetected) noPdfDetectedProvider.get(), (ManualShareUseCase.IoError) ioErrorProvider.get());
  }

  /**
   * Static entry point that calls none of the providers, so no dependency is resolved until the
   * first get.
   */
  public static CalculationExplanationViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider bloodSugarFormatterProvider,
      Provider carbsFormatterProvider,
      Provider insulinCorrectionFormatterProvider,
      Provider targetRangeFormatterProvider,
      Provider insulinFormatterProvider,
      Provider resourceProvider, Provider timeFormatterProvider,
      Provider showManualProvider, Provider noPdfDetectedProvider,
      Provider ioErrorProvider) {
    return new CalculationExplanationViewModel_Factory(viewModelScopeProvider, argsProvider, bloodSugarFormatterProvider, carbsFormatterProvider, insulinCorrectionFormatterProvider, targetRangeFormatterProvider, insulinFormatterProvider, resourceProvider, timeFormatterProvider, showManualProvider, noPdfDetectedProvider, ioErrorProvider);
  }

  /**
   * Takes finished dependencies instead of providers, so the view model can be built directly; get
   * supplies its casts in exactly this parameter order.
   */
  public static CalculationExplanationViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<CalculationExplanationFragment.Args> argsProvider,
      BloodSugarFormatter bloodSugarFormatter, CarbsFormatter carbsFormatter,
      InsulinCorrectionFormatter insulinCorrectionFormatter,
      TargetRangeFormatter targetRangeFormatter, InsulinFormatter insulinFormatter,
      ResourceProvider resourceProvider, TimeFormatter timeFormatter, ManualShareUseCase.Show showManual,
      ManualShareUseCase.NoPdfDetected noPdfDetected, ManualShareUseCase.IoError ioError) {
    // Arguments are forwarded unchanged and in the order received, so this order must match the
    // CalculationExplanationViewModel constructor.
    return new CalculationExplanationViewModel(viewModelScope, argsProvider, bloodSugarFormatter, carbsFormatter, insulinCorrectionFormatter, targetRangeFormatter, insulinFormatter, resourceProvider, timeFormatter, showManual, noPdfDetected, ioError);
  }
}
