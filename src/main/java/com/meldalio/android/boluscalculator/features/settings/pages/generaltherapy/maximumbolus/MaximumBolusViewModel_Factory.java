/*
 * Builds MaximumBolusViewModel instances for Dagger from three providers: scope, page validator
 * and settings repository. create stores them unresolved. Each get() resolves them and passes the
 * results to newInstance, which calls the view model's constructor. Callers that already have the
 * three objects may call newInstance directly.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus;

import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaximumBolusViewModel_Factory implements Factory<MaximumBolusViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  private final Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider;

  /**
   * Private, so create is the only way in. Providers are not null-checked here, so a null one
   * fails only when get() runs.
   */
  private MaximumBolusViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.pageValidatorProvider = pageValidatorProvider;
    this.bolusSettingsRepositoryProvider = bolusSettingsRepositoryProvider;
  }

  @Override
  public MaximumBolusViewModel get() {
    // Arguments are evaluated left to right, so the scope is resolved before the validator and the
    // validator before the repository. An exception from any of them aborts construction.
    return newInstance(viewModelScopeProvider.get(), pageValidatorProvider.get(), bolusSettingsRepositoryProvider.get());
  }

  public static MaximumBolusViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider,
      Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider) {
    return new MaximumBolusViewModel_Factory(viewModelScopeProvider, pageValidatorProvider, bolusSettingsRepositoryProvider);
  }

  public static MaximumBolusViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsPageValidator pageValidator,
      BolusSettingsRepository bolusSettingsRepository) {
    // The three parameter types differ, so reordering the constructor's parameters breaks
    // compilation here instead of swapping dependencies.
    return new MaximumBolusViewModel(viewModelScope, pageValidator, bolusSettingsRepository);
  }
}
