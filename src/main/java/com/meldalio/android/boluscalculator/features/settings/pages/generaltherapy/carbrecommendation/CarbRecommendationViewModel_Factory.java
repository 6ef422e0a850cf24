/*
 * Builds CarbRecommendationViewModel instances for Dagger from five dependencies: a view model
 * scope, the bolus settings repository, a hypo formatter, a blood sugar formatter and a page
 * validator. create keeps one provider per dependency, and get draws one value from each and hands
 * them to newInstance, the only caller of the constructor. Because newInstance is static and
 * public, code that already has the five objects can build the view model without any providers.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarbRecommendationViewModel_Factory implements Factory<CarbRecommendationViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsRepository> repositoryProvider;

  private final Provider<HypoFormatter> hypoFormatterProvider;

  private final Provider<BloodSugarFormatter> bloodSugarFormatterProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  /**
   * Private, so factories are made only through create.
   */
  private CarbRecommendationViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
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
  public CarbRecommendationViewModel get() {
    // Providers are read in constructor order, with the hypo formatter before the blood sugar
    // formatter, and every get yields a new view model because nothing is kept here.
    return newInstance(viewModelScopeProvider.get(), repositoryProvider.get(), hypoFormatterProvider.get(), bloodSugarFormatterProvider.get(), pageValidatorProvider.get());
  }

  public static CarbRecommendationViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<HypoFormatter> hypoFormatterProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider) {
    return new CarbRecommendationViewModel_Factory(viewModelScopeProvider, repositoryProvider, hypoFormatterProvider, bloodSugarFormatterProvider, pageValidatorProvider);
  }

  public static CarbRecommendationViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsRepository repository, HypoFormatter hypoFormatter,
      BloodSugarFormatter bloodSugarFormatter, BolusSettingsPageValidator pageValidator) {
    // Arguments go to the constructor unchanged, with no null checks here.
    return new CarbRecommendationViewModel(viewModelScope, repository, hypoFormatter, bloodSugarFormatter, pageValidator);
  }
}
