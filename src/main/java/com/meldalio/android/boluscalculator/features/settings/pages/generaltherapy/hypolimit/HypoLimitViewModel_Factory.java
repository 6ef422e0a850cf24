/*
 * Builds a HypoLimitViewModel from five dependencies: a view-model scope, the bolus settings
 * repository, a hypo formatter, a blood sugar formatter and a page validator. create wraps the
 * providers in a factory. get resolves them and hands the values to newInstance, which calls the
 * constructor with the same argument order.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HypoLimitViewModel_Factory implements Factory<HypoLimitViewModel> {
  /**
   * Providers rather than values are kept, so dependencies are resolved only when get runs, not
   * when the factory is built.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsRepository> repositoryProvider;

  private final Provider<HypoFormatter> hypoFormatterProvider;

  private final Provider<BloodSugarFormatter> bloodSugarFormatterProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  public HypoLimitViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<HypoFormatter> hypoFormatterProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.repositoryProvider = repositoryProvider;
    this.hypoFormatterProvider = hypoFormatterProvider;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    this.pageValidatorProvider = pageValidatorProvider;
  }

  @Override
  public HypoLimitViewModel get() {
    // Each call resolves all five providers anew and returns a fresh view model. The providers are
    // queried left to right, so one that throws stops construction before the later providers are
    // asked.
    return newInstance(viewModelScopeProvider.get(), repositoryProvider.get(), hypoFormatterProvider.get(), bloodSugarFormatterProvider.get(), pageValidatorProvider.get());
  }

  /**
   * Does the same as the constructor; it is a static entry point that takes the providers in the
   * same order.
   */
  public static HypoLimitViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<HypoFormatter> hypoFormatterProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider) {
    return new HypoLimitViewModel_Factory(viewModelScopeProvider, repositoryProvider, hypoFormatterProvider, bloodSugarFormatterProvider, pageValidatorProvider);
  }

  /**
   * Skips the providers entirely. A caller that already holds the five dependencies can build the
   * view model directly.
   */
  public static HypoLimitViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsRepository repository, HypoFormatter hypoFormatter,
      BloodSugarFormatter bloodSugarFormatter, BolusSettingsPageValidator pageValidator) {
    return new HypoLimitViewModel(viewModelScope, repository, hypoFormatter, bloodSugarFormatter, pageValidator);
  }
}
