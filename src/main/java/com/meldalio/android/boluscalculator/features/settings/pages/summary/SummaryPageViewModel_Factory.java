/*
 * Creates SummaryPageViewModel instances from twelve providers: the view-model scope, the bolus
 * settings repository, a coroutine dispatcher provider, the settings-flow restart controller, four
 * settings formatters, a settings share helper and three manual-share use cases. create stores the
 * providers. Each get call resolves all twelve in constructor order and passes the results to
 * newInstance, which only calls the SummaryPageViewModel constructor. Nothing is cached, so two
 * get calls give two view models, although they share whatever objects the providers return.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.summary;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare;
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowRestartController;
import com.meldalio.android.boluscalculator.manual.ManualShareUseCase;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SummaryPageViewModel_Factory implements Factory<SummaryPageViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider;

  /**
   * Despite the name, this holds a Provider of DispatcherProvider; calling get() on it yields the
   * DispatcherProvider object that the view model receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SettingsFlowRestartController> restartControllerProvider;

  private final Provider<CarbRatioFormatter> carbRatioFormatterProvider;

  private final Provider<TargetRangeFormatter> targetRangeFormatterProvider;

  private final Provider<InsulinCorrectionFormatter> insulinCorrectionFormatterProvider;

  private final Provider<BolusCalculatorSettingsFormatter> bolusCalculatorSettingsFormatterProvider;

  private final Provider<BolusSettingsShare> bolusSettingsShareProvider;

  /**
   * The three ManualShareUseCase providers each yield a different nested type: Show, NoPdfDetected
   * and IoError. They are passed as the last three constructor arguments, in that order.
   */
  private final Provider<ManualShareUseCase.Show> showManualProvider;

  private final Provider<ManualShareUseCase.NoPdfDetected> noPdfDetectedProvider;

  private final Provider<ManualShareUseCase.IoError> ioErrorProvider;

  /**
   * Private, so instances come only through create. It stores the providers without resolving
   * them, so no dependency is built until get runs.
   */
  private SummaryPageViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SettingsFlowRestartController> restartControllerProvider,
      Provider<CarbRatioFormatter> carbRatioFormatterProvider,
      Provider<TargetRangeFormatter> targetRangeFormatterProvider,
      Provider<InsulinCorrectionFormatter> insulinCorrectionFormatterProvider,
      Provider<BolusCalculatorSettingsFormatter> bolusCalculatorSettingsFormatterProvider,
      Provider<BolusSettingsShare> bolusSettingsShareProvider,
      Provider<ManualShareUseCase.Show> showManualProvider,
      Provider<ManualShareUseCase.NoPdfDetected> noPdfDetectedProvider,
      Provider<ManualShareUseCase.IoError> ioErrorProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.bolusSettingsRepositoryProvider = bolusSettingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.restartControllerProvider = restartControllerProvider;
    this.carbRatioFormatterProvider = carbRatioFormatterProvider;
    this.targetRangeFormatterProvider = targetRangeFormatterProvider;
    this.insulinCorrectionFormatterProvider = insulinCorrectionFormatterProvider;
    this.bolusCalculatorSettingsFormatterProvider = bolusCalculatorSettingsFormatterProvider;
    this.bolusSettingsShareProvider = bolusSettingsShareProvider;
    this.showManualProvider = showManualProvider;
    this.noPdfDetectedProvider = noPdfDetectedProvider;
    this.ioErrorProvider = ioErrorProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and newInstance. Adding a view-model
   * dependency means adding it to the fields, this method, the constructor, newInstance and get.
   */
  public static SummaryPageViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SettingsFlowRestartController> restartControllerProvider,
      Provider<CarbRatioFormatter> carbRatioFormatterProvider,
      Provider<TargetRangeFormatter> targetRangeFormatterProvider,
      Provider<InsulinCorrectionFormatter> insulinCorrectionFormatterProvider,
      Provider<BolusCalculatorSettingsFormatter> bolusCalculatorSettingsFormatterProvider,
      Provider<BolusSettingsShare> bolusSettingsShareProvider,
      Provider<ManualShareUseCase.Show> showManualProvider,
      Provider<ManualShareUseCase.NoPdfDetected> noPdfDetectedProvider,
      Provider<ManualShareUseCase.IoError> ioErrorProvider) {
    return new SummaryPageViewModel_Factory(viewModelScopeProvider, bolusSettingsRepositoryProvider, dispatcherProvider, restartControllerProvider, carbRatioFormatterProvider, targetRangeFormatterProvider, insulinCorrectionFormatterProvider, bolusCalculatorSettingsFormatterProvider, bolusSettingsShareProvider, showManualProvider, noPdfDetectedProvider, ioErrorProvider);
  }

  /**
   * The parameter order follows the SummaryPageViewModel constructor, which this method calls
   * directly with no other logic.
   */
  public static SummaryPageViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsRepository bolusSettingsRepository, DispatcherProvider dispatcherProvider,
      SettingsFlowRestartController restartController, CarbRatioFormatter carbRatioFormatter,
      TargetRangeFormatter targetRangeFormatter,
      InsulinCorrectionFormatter insulinCorrectionFormatter,
      BolusCalculatorSettingsFormatter bolusCalculatorSettingsFormatter,
      BolusSettingsShare bolusSettingsShare, ManualShareUseCase.Show showManual,
      ManualShareUseCase.NoPdfDetected noPdfDetected, ManualShareUseCase.IoError ioError) {
    return new SummaryPageViewModel(viewModelScope, bolusSettingsRepository, dispatcherProvider, restartController, carbRatioFormatter, targetRangeFormatter, insulinCorrectionFormatter, bolusCalculatorSettingsFormatter, bolusSettingsShare, showManual, noPdfDetected, ioError);
  }

  @Override
  public SummaryPageViewModel get() {
    // Java evaluates arguments left to right. If one provider throws, the providers before it have
    // already been asked and no view model is created.
    return newInstance(viewModelScopeProvider.get(), bolusSettingsRepositoryProvider.get(), dispatcherProvider.get(), restartControllerProvider.get(), carbRatioFormatterProvider.get(), targetRangeFormatterProvider.get(), insulinCorrectionFormatterProvider.get(), bolusCalculatorSettingsFormatterProvider.get(), bolusSettingsShareProvider.get(), showManualProvider.get(), noPdfDetectedProvider.get(), ioErrorProvider.get());
  }
}
