/*
 * Builds OffsetTimeExplanationViewModel objects for Dagger from three providers: a view model
 * scope, a resource provider and the bolus settings repository. The private constructor and create
 * only store the providers. Each get call pulls a value from every provider in constructor order
 * and passes them to newInstance, which calls the view model constructor.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffsetTimeExplanationViewModel_Factory implements Factory<OffsetTimeExplanationViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BolusSettingsRepository> settingsRepositoryProvider;

  private OffsetTimeExplanationViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusSettingsRepository> settingsRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public OffsetTimeExplanationViewModel get() {
    // Nothing is cached, so two get calls yield two view models. Whether those share a repository
    // or resource provider depends on the providers' own scopes.
    return newInstance(viewModelScopeProvider.get(), resourceProvider.get(), settingsRepositoryProvider.get());
  }

  public static OffsetTimeExplanationViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusSettingsRepository> settingsRepositoryProvider) {
    return new OffsetTimeExplanationViewModel_Factory(viewModelScopeProvider, resourceProvider, settingsRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers and takes already resolved dependencies in the
   * constructor's argument order.
   */
  public static OffsetTimeExplanationViewModel newInstance(ViewModelScope viewModelScope,
      ResourceProvider resourceProvider, BolusSettingsRepository settingsRepository) {
    return new OffsetTimeExplanationViewModel(viewModelScope, resourceProvider, settingsRepository);
  }
}
