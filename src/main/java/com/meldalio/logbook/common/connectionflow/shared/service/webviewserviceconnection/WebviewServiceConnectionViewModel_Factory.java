/*
 * Creates WebviewServiceConnectionViewModel objects for Dagger from a FlowCache and a
 * ViewModelScope, both resolved only when get() runs.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.webviewserviceconnection;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebviewServiceConnectionViewModel_Factory implements Factory<WebviewServiceConnectionViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public WebviewServiceConnectionViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  public static WebviewServiceConnectionViewModel_Factory create(
      Provider<FlowCache> flowCacheProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    return new WebviewServiceConnectionViewModel_Factory(flowCacheProvider, viewModelScopeProvider);
  }

  /**
   * Calls the constructor directly, FlowCache first and ViewModelScope second, matching its
   * parameter order.
   */
  public static WebviewServiceConnectionViewModel newInstance(FlowCache flowCache,
      ViewModelScope viewModelScope) {
    return new WebviewServiceConnectionViewModel(flowCache, viewModelScope);
  }

  @Override
  public WebviewServiceConnectionViewModel get() {
    // Returns a new view model on every call; each of the two providers is queried once, FlowCache
    // first.
    return newInstance(flowCacheProvider.get(), viewModelScopeProvider.get());
  }
}
