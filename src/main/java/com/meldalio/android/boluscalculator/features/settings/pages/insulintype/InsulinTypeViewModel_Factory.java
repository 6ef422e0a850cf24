/*
 * Builds InsulinTypeViewModel instances from three providers: a view-model scope, the bolus
 * settings repository and a page validator. create only wraps the providers. Each get call pulls
 * one value from every provider and passes them to newInstance, which calls the constructor.
 * newInstance also lets a caller supply the three objects directly, with no providers involved.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulintype;

import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsulinTypeViewModel_Factory implements Factory<InsulinTypeViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider;

  private final Provider<BolusSettingsPageValidator> pageValidatorProvider;

  private InsulinTypeViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.bolusSettingsRepositoryProvider = bolusSettingsRepositoryProvider;
    this.pageValidatorProvider = pageValidatorProvider;
  }

  public static InsulinTypeViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<BolusSettingsRepository> bolusSettingsRepositoryProvider,
      Provider<BolusSettingsPageValidator> pageValidatorProvider) {
    return new InsulinTypeViewModel_Factory(viewModelScopeProvider, bolusSettingsRepositoryProvider, pageValidatorProvider);
  }

  /**
   * The arguments go to the InsulinTypeViewModel constructor in the same order: scope, repository,
   * validator.
   */
  public static InsulinTypeViewModel newInstance(ViewModelScope viewModelScope,
      BolusSettingsRepository bolusSettingsRepository, BolusSettingsPageValidator pageValidator) {
    return new InsulinTypeViewModel(viewModelScope, bolusSettingsRepository, pageValidator);
  }

  @Override
  public InsulinTypeViewModel get() {
    // Each call resolves all three providers again and returns a new view model; this factory
    // keeps no instance.
    return newInstance(viewModelScopeProvider.get(), bolusSettingsRepositoryProvider.get(), pageValidatorProvider.get());
  }
}
