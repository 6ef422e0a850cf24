/*
 * Builds ProSubscriptionManagementViewModel from five Dagger providers: the fragment's destination
 * arguments, the ProStore, a LocalDateFormatter, a ViewModelScope and IsJapanUserCountryUseCase.
 * create only records the providers. get resolves all five and passes them to newInstance, which
 * calls the constructor. Each call to get therefore creates a new view model.
 */
package com.meldalio.logbook.feature.pro.manage;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.time.LocalDateFormatter;
import com.meldalio.logbook.feature.pro.purchasing.IsJapanUserCountryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProSubscriptionManagementViewModel_Factory implements Factory<ProSubscriptionManagementViewModel> {
  private final Provider<DestinationArgsProvider<ProSubscriptionManagementFragment.Args>> argsProvider;

  private final Provider<ProStore> proStoreProvider;

  private final Provider<LocalDateFormatter> localDateFormatterProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<IsJapanUserCountryUseCase> isJapanUserCountryUseCaseProvider;

  private ProSubscriptionManagementViewModel_Factory(
      Provider<DestinationArgsProvider<ProSubscriptionManagementFragment.Args>> argsProvider,
      Provider<ProStore> proStoreProvider,
      Provider<LocalDateFormatter> localDateFormatterProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<IsJapanUserCountryUseCase> isJapanUserCountryUseCaseProvider) {
    this.argsProvider = argsProvider;
    this.proStoreProvider = proStoreProvider;
    this.localDateFormatterProvider = localDateFormatterProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.isJapanUserCountryUseCaseProvider = isJapanUserCountryUseCaseProvider;
  }

  @Override
  public ProSubscriptionManagementViewModel get() {
    // Each time get runs, the providers are resolved left to right in constructor order. Whether
    // each one returns a fresh or a shared object depends on its own binding.
    return newInstance(argsProvider.get(), proStoreProvider.get(), localDateFormatterProvider.get(), viewModelScopeProvider.get(), isJapanUserCountryUseCaseProvider.get());
  }

  public static ProSubscriptionManagementViewModel_Factory create(
      Provider<DestinationArgsProvider<ProSubscriptionManagementFragment.Args>> argsProvider,
      Provider<ProStore> proStoreProvider,
      Provider<LocalDateFormatter> localDateFormatterProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<IsJapanUserCountryUseCase> isJapanUserCountryUseCaseProvider) {
    // No provider is called here, so building the factory never triggers construction of the
    // dependencies.
    return new ProSubscriptionManagementViewModel_Factory(argsProvider, proStoreProvider, localDateFormatterProvider, viewModelScopeProvider, isJapanUserCountryUseCaseProvider);
  }

  /**
   * Takes already resolved values, so a view model can be built by a caller that holds the
   * dependencies directly, without providers.
   */
  public static ProSubscriptionManagementViewModel newInstance(
      DestinationArgsProvider<ProSubscriptionManagementFragment.Args> argsProvider,
      ProStore proStore, LocalDateFormatter localDateFormatter, ViewModelScope viewModelScope,
      IsJapanUserCountryUseCase isJapanUserCountryUseCase) {
    return new ProSubscriptionManagementViewModel(argsProvider, proStore, localDateFormatter, viewModelScope, isJapanUserCountryUseCase);
  }
}
