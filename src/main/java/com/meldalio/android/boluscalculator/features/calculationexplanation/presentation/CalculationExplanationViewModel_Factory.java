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

import zt.d_2;
import zt.g_2;

/**
 * Every get() call builds a new CalculationExplanationViewModel from twelve holders.
 */
public final class CalculationExplanationViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 argsProvider;

  private final g_2 bloodSugarFormatterProvider;

  private final g_2 carbsFormatterProvider;

  private final g_2 insulinCorrectionFormatterProvider;

  private final g_2 targetRangeFormatterProvider;

  private final g_2 insulinFormatterProvider;

  private final g_2 resourceProvider;

  private final g_2 timeFormatterProvider;

  private final g_2 showManualProvider;

  private final g_2 noPdfDetectedProvider;

  private final g_2 ioErrorProvider;

  /**
   * All twelve holders share the type g_2, so swapping two arguments here or in create still
   * compiles. The mistake then shows up only as a ClassCastException in get(). Keep the order
   * aligned with newInstance and the view model constructor.
   */
  private CalculationExplanationViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 bloodSugarFormatterProvider,
      g_2 carbsFormatterProvider,
      g_2 insulinCorrectionFormatterProvider,
      g_2 targetRangeFormatterProvider,
      g_2 insulinFormatterProvider,
      g_2 resourceProvider, g_2 timeFormatterProvider,
      g_2 showManualProvider, g_2 noPdfDetectedProvider,
      g_2 ioErrorProvider) {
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

  @Override
  public CalculationExplanationViewModel get() {
    // Dependencies are resolved one by one in constructor order, and a failing get() or cast means
    // no view model is built. Show, NoPdfDetected and IoError are distinct nested types, so each
    // holder must return exactly its own one.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get(), (BloodSugarFormatter) bloodSugarFormatterProvider.get(), (CarbsFormatter) carbsFormatterProvider.get(), (InsulinCorrectionFormatter) insulinCorrectionFormatterProvider.get(), (TargetRangeFormatter) targetRangeFormatterProvider.get(), (InsulinFormatter) insulinFormatterProvider.get(), (ResourceProvider) resourceProvider.get(), (TimeFormatter) timeFormatterProvider.get(), (ManualShareUseCase.Show) showManualProvider.get(), (ManualShareUseCase.NoPdfDetected) noPdfDetectedProvider.get(), (ManualShareUseCase.IoError) ioErrorProvider.get());
  }

  /**
   * Only stores the holders; nothing is resolved until get().
   */
  public static CalculationExplanationViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 bloodSugarFormatterProvider,
      g_2 carbsFormatterProvider,
      g_2 insulinCorrectionFormatterProvider,
      g_2 targetRangeFormatterProvider,
      g_2 insulinFormatterProvider,
      g_2 resourceProvider, g_2 timeFormatterProvider,
      g_2 showManualProvider, g_2 noPdfDetectedProvider,
      g_2 ioErrorProvider) {
    return new CalculationExplanationViewModel_Factory(viewModelScopeProvider, argsProvider, bloodSugarFormatterProvider, carbsFormatterProvider, insulinCorrectionFormatterProvider, targetRangeFormatterProvider, insulinFormatterProvider, resourceProvider, timeFormatterProvider, showManualProvider, noPdfDetectedProvider, ioErrorProvider);
  }

  /**
   * Builds the view model from concrete dependencies, and get() goes through here too. The args
   * provider is typed to CalculationExplanationFragment.Args, the same type the fragment's
   * injector sets.
   */
  public static CalculationExplanationViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<CalculationExplanationFragment.Args> argsProvider,
      BloodSugarFormatter bloodSugarFormatter, CarbsFormatter carbsFormatter,
      InsulinCorrectionFormatter insulinCorrectionFormatter,
      TargetRangeFormatter targetRangeFormatter, InsulinFormatter insulinFormatter,
      ResourceProvider resourceProvider, TimeFormatter timeFormatter, ManualShareUseCase.Show showManual,
      ManualShareUseCase.NoPdfDetected noPdfDetected, ManualShareUseCase.IoError ioError) {
    return new CalculationExplanationViewModel(viewModelScope, argsProvider, bloodSugarFormatter, carbsFormatter, insulinCorrectionFormatter, targetRangeFormatter, insulinFormatter, resourceProvider, timeFormatter, showManual, noPdfDetected, ioError);
  }
}
