/*
 * Creates WelcomePageViewModel for Dagger from five providers: a view model scope, the three
 * ManualShareUseCase nested types Show, NoPdfDetected and IoError, and the page validator. Each
 * get call resolves all five providers, so every call returns a new view model. newInstance builds
 * one from instances the caller already holds, with no provider lookup.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.welcome;

import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.android.boluscalculator.manual.ManualShareUseCase;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomePageViewModel_Factory implements Factory<WelcomePageViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ManualShareUseCase.Show> showManualProvider;

  private final Provider<ManualShareUseCase.NoPdfDetected> noPdfDetectedProvider;

  private final Provider<ManualShareUseCase.IoError> ioErrorProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  /**
   * The private constructor makes create the only way to build the factory, and the final fields
   * keep its provider references fixed afterwards.
   */
  private WelcomePageViewModel_Factory(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ManualShareUseCase.Show> showManualProvider,
      Provider<ManualShareUseCase.NoPdfDetected> noPdfDetectedProvider,
      Provider<ManualShareUseCase.IoError> ioErrorProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.showManualProvider = showManualProvider;
    this.noPdfDetectedProvider = noPdfDetectedProvider;
    this.ioErrorProvider = ioErrorProvider;
    this.pageValidatorProvider = pageValidatorProvider;
  }

  @Override
  public WelcomePageViewModel get() {
    // Arguments are evaluated left to right, so the scope provider is queried first and the
    // validator last. An exception from any provider aborts construction.
    return new WelcomePageViewModel(
        viewModelScopeProvider.get(),
        showManualProvider.get(),
        noPdfDetectedProvider.get(),
        ioErrorProvider.get(),
        pageValidatorProvider.get());
  }

  public static WelcomePageViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ManualShareUseCase.Show> showManualProvider,
      Provider<ManualShareUseCase.NoPdfDetected> noPdfDetectedProvider,
      Provider<ManualShareUseCase.IoError> ioErrorProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider) {
    return new WelcomePageViewModel_Factory(viewModelScopeProvider, showManualProvider, noPdfDetectedProvider, ioErrorProvider, pageValidatorProvider);
  }

  /**
   * The parameter order mirrors get, so both paths hand dependencies to the constructor in the
   * same positions.
   */
  public static WelcomePageViewModel newInstance(ViewModelScope viewModelScope, ManualShareUseCase.Show showManual,
      ManualShareUseCase.NoPdfDetected noPdfDetected, ManualShareUseCase.IoError ioError,
      BolusSettingsPageValidator pageValidator) {
    return new WelcomePageViewModel(viewModelScope, showManual, noPdfDetected, ioError, pageValidator);
  }
}
