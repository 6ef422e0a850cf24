/*
 * Dagger factory for GoogleFitConnectionViewModel, which needs a FlowCache and a ViewModelScope.
 * create captures both providers; get pulls one value from each and hands them to newInstance,
 * which calls the constructor.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleFitConnectionViewModel_Factory implements Factory<GoogleFitConnectionViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private GoogleFitConnectionViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public GoogleFitConnectionViewModel get() {
    // The providers are read in constructor order, flow cache first and scope second, and every
    // call yields a new view model instance.
    return newInstance(flowCacheProvider.get(), viewModelScopeProvider.get());
  }

  public static GoogleFitConnectionViewModel_Factory create(
      Provider<FlowCache> flowCacheProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    return new GoogleFitConnectionViewModel_Factory(flowCacheProvider, viewModelScopeProvider);
  }

  /**
   * Static path for building the view model from a cache and scope already in hand, bypassing the
   * providers.
   */
  public static GoogleFitConnectionViewModel newInstance(FlowCache flowCache,
      ViewModelScope viewModelScope) {
    return new GoogleFitConnectionViewModel(flowCache, viewModelScope);
  }
}
