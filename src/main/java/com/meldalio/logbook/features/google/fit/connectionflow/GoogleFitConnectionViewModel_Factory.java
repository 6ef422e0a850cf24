/*
 * Creates a GoogleFitConnectionViewModel from a FlowCache provider and a ViewModelScope provider.
 * Each get call reads both providers and passes the values to newInstance, which calls the view
 * model's constructor.
 */
package com.meldalio.logbook.features.google.fit.connectionflow;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitConnectionViewModel_Factory implements Factory<GoogleFitConnectionViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public GoogleFitConnectionViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public GoogleFitConnectionViewModel get() {
    // Nothing is cached here: every get builds a new view model, so any reuse of one instance must
    // come from the caller or from scoping.
    return newInstance(flowCacheProvider.get(), viewModelScopeProvider.get());
  }

  public static GoogleFitConnectionViewModel_Factory create(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new GoogleFitConnectionViewModel_Factory(flowCacheProvider, viewModelScopeProvider);
  }

  public static GoogleFitConnectionViewModel newInstance(FlowCache flowCache,
      ViewModelScope scope) {
    return new GoogleFitConnectionViewModel(flowCache, scope);
  }
}
