/*
 * Builds CarbsUnitViewModel instances for Dagger from five providers: scope, page validator,
 * settings repository, carb ratio helper and carb ratio formatter. create only stores the
 * providers and resolves none of them. Each get() then resolves all five and passes the results to
 * newInstance, which calls the view model's constructor. Code that already holds the five objects
 * can call newInstance directly and skip the providers.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioHelper;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarbsUnitViewModel_Factory implements Factory<CarbsUnitViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  private final Provider<BolusSettingsRepository> repositoryProvider;

  private final Provider<CarbRatioHelper> carbRatioHelperProvider;

  private final Provider<CarbRatioFormatter> carbRatioFormatterProvider;

  /**
   * Private, so create is the only way to obtain a factory. Providers are stored as given, with no
   * null check, so a null provider only fails once get() runs.
   */
  private CarbsUnitViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<CarbRatioHelper> carbRatioHelperProvider,
      Provider<CarbRatioFormatter> carbRatioFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.carbRatioHelperProvider = carbRatioHelperProvider;
    this.carbRatioFormatterProvider = carbRatioFormatterProvider;
  }

  @Override
  public CarbsUnitViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in
    // constructor-parameter order. If one throws, the ones after it are never asked and no view
    // model is built.
    return newInstance(viewModelScopeProvider.get(), pageValidatorProvider.get(), repositoryProvider.get(), carbRatioHelperProvider.get(), carbRatioFormatterProvider.get());
  }

  public static CarbsUnitViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BolusSettingsRepository> repositoryProvider,
      Provider<CarbRatioHelper> carbRatioHelperProvider,
      Provider<CarbRatioFormatter> carbRatioFormatterProvider) {
    return new CarbsUnitViewModel_Factory(viewModelScopeProvider, pageValidatorProvider, repositoryProvider, carbRatioHelperProvider, carbRatioFormatterProvider);
  }

  public static CarbsUnitViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsPageValidator pageValidator, BolusSettingsRepository repository,
      CarbRatioHelper carbRatioHelper, CarbRatioFormatter carbRatioFormatter) {
    // All five parameter types differ, so if the constructor's parameter order changes, this line
    // fails to compile instead of silently mixing up dependencies.
    return new CarbsUnitViewModel(viewModelScope, pageValidator, repository, carbRatioHelper, carbRatioFormatter);
  }
}
