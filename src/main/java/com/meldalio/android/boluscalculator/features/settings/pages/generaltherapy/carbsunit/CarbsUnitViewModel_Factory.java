package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioHelper;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import zt.d_2;
import zt.g_2;

/**
 * Builds a CarbsUnitViewModel from five providers. Nothing is cached, so every get() creates a new
 * view model.
 */
public final class CarbsUnitViewModel_Factory implements d_2<CarbsUnitViewModel> {
  private final g_2<ViewModelScope> viewModelScopeProvider;

  private final g_2<BolusSettingsPageValidator> pageValidatorProvider;

  private final g_2<BolusSettingsRepository> repositoryProvider;

  private final g_2<CarbRatioHelper> carbRatioHelperProvider;

  private final g_2<CarbRatioFormatter> carbRatioFormatterProvider;

  private CarbsUnitViewModel_Factory(g_2<ViewModelScope> viewModelScopeProvider,
      g_2<BolusSettingsPageValidator> pageValidatorProvider,
      g_2<BolusSettingsRepository> repositoryProvider,
      g_2<CarbRatioHelper> carbRatioHelperProvider,
      g_2<CarbRatioFormatter> carbRatioFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.carbRatioHelperProvider = carbRatioHelperProvider;
    this.carbRatioFormatterProvider = carbRatioFormatterProvider;
  }

  @Override
  public CarbsUnitViewModel get() {
    // All five providers are resolved on each call, in the order of the constructor's parameters.
    // Any change to CarbsUnitViewModel's constructor must be mirrored here.
    return newInstance(viewModelScopeProvider.get(), pageValidatorProvider.get(), repositoryProvider.get(), carbRatioHelperProvider.get(), carbRatioFormatterProvider.get());
  }

  /**
   * Only stores the providers. None is resolved until get(), so a failing provider shows up there,
   * not here.
   */
  public static CarbsUnitViewModel_Factory create(
      g_2<ViewModelScope> viewModelScopeProvider,
      g_2<BolusSettingsPageValidator> pageValidatorProvider,
      g_2<BolusSettingsRepository> repositoryProvider,
      g_2<CarbRatioHelper> carbRatioHelperProvider,
      g_2<CarbRatioFormatter> carbRatioFormatterProvider) {
    return new CarbsUnitViewModel_Factory(viewModelScopeProvider, pageValidatorProvider, repositoryProvider, carbRatioHelperProvider, carbRatioFormatterProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. Arguments pass through
   * unchecked, so a null reaches the constructor as is.
   */
  public static CarbsUnitViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsPageValidator pageValidator, BolusSettingsRepository repository,
      CarbRatioHelper carbRatioHelper, CarbRatioFormatter carbRatioFormatter) {
    return new CarbsUnitViewModel(viewModelScope, pageValidator, repository, carbRatioHelper, carbRatioFormatter);
  }
}
