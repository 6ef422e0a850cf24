/*
 * Creates EnabledFeaturesSearchViewModel objects for Dagger from four providers: the
 * enabled-feature store, the recently-used-features store, a provider of the screen's navigation
 * arguments, and a ViewModelScope. create wraps the providers once. get then reads each of them
 * and hands the four values to newInstance, which calls the view model constructor in the same
 * argument order. Code that already holds the values can call newInstance directly and skip the
 * providers.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnabledFeaturesSearchViewModel_Factory implements Factory<EnabledFeaturesSearchViewModel> {
  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<RecentlyUsedFeaturesStore> recentlyUsedFeaturesStoreProvider;

  /**
   * Yields an args provider rather than the Args themselves, so the view model receives
   * EnabledFeaturesSearchScreen.Args still wrapped and this factory never reads them.
   */
  private final Provider<ComposeDestinationArgsProvider<EnabledFeaturesSearchScreen.Args>> argsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private EnabledFeaturesSearchViewModel_Factory(
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<RecentlyUsedFeaturesStore> recentlyUsedFeaturesStoreProvider,
      Provider<ComposeDestinationArgsProvider<EnabledFeaturesSearchScreen.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.recentlyUsedFeaturesStoreProvider = recentlyUsedFeaturesStoreProvider;
    this.argsProvider = argsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public EnabledFeaturesSearchViewModel get() {
    // The four providers are read in field order on every call, so each get produces a new view
    // model built from what each provider returns at that moment.
    return newInstance(enabledFeatureStoreProvider.get(), recentlyUsedFeaturesStoreProvider.get(), argsProvider.get(), viewModelScopeProvider.get());
  }

  public static EnabledFeaturesSearchViewModel_Factory create(
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<RecentlyUsedFeaturesStore> recentlyUsedFeaturesStoreProvider,
      Provider<ComposeDestinationArgsProvider<EnabledFeaturesSearchScreen.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new EnabledFeaturesSearchViewModel_Factory(enabledFeatureStoreProvider, recentlyUsedFeaturesStoreProvider, argsProvider, viewModelScopeProvider);
  }

  /**
   * Does no checks or caching of its own. It only forwards the four values, in this order, to the
   * view model constructor.
   */
  public static EnabledFeaturesSearchViewModel newInstance(
      EnabledFeatureStore enabledFeatureStore, RecentlyUsedFeaturesStore recentlyUsedFeaturesStore,
      ComposeDestinationArgsProvider<EnabledFeaturesSearchScreen.Args> argsProvider,
      ViewModelScope viewModelScope) {
    return new EnabledFeaturesSearchViewModel(enabledFeatureStore, recentlyUsedFeaturesStore, argsProvider, viewModelScope);
  }
}
