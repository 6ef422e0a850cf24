package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import zt.d_2;
import zt.g_2;

/**
 * Builds a MealRiseExplanationViewModel from three providers; each get() returns a new view model.
 */
public final class MealRiseExplanationViewModel_Factory implements d_2<MealRiseExplanationViewModel> {
  private final g_2<ViewModelScope> viewModelScopeProvider;

  private final g_2<ResourceProvider> resourceProvider;

  private final g_2<BolusSettingsRepository> bolusSettingsRepositoryProvider;

  private MealRiseExplanationViewModel_Factory(g_2<ViewModelScope> viewModelScopeProvider,
      g_2<ResourceProvider> resourceProvider,
      g_2<BolusSettingsRepository> bolusSettingsRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
    this.bolusSettingsRepositoryProvider = bolusSettingsRepositoryProvider;
  }

  @Override
  public MealRiseExplanationViewModel get() {
    // The providers are read on every call, in the constructor's order: scope, resources, then the
    // settings repository.
    return newInstance(viewModelScopeProvider.get(), resourceProvider.get(), bolusSettingsRepositoryProvider.get());
  }

  public static MealRiseExplanationViewModel_Factory create(
      g_2<ViewModelScope> viewModelScopeProvider,
      g_2<ResourceProvider> resourceProvider,
      g_2<BolusSettingsRepository> bolusSettingsRepositoryProvider) {
    return new MealRiseExplanationViewModel_Factory(viewModelScopeProvider, resourceProvider, bolusSettingsRepositoryProvider);
  }

  /**
   * Builds the view model when the caller already holds the dependencies, without going through
   * providers.
   */
  public static MealRiseExplanationViewModel newInstance(ViewModelScope viewModelScope,
      ResourceProvider resourceProvider, BolusSettingsRepository bolusSettingsRepository) {
    return new MealRiseExplanationViewModel(viewModelScope, resourceProvider, bolusSettingsRepository);
  }
}
