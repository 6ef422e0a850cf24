/*
 * Builds ConfigurationViewModel objects for Dagger from providers of a flow cache, a dispatcher
 * provider and a view model scope. create() only stores the providers; each get() reads all three
 * in constructor order and forwards them to newInstance(), so every call yields a new view model.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.configuration;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class ConfigurationViewModel_Factory implements Factory<ConfigurationViewModel> {
  private final Provider<FlowCache> flowCacheProvider;

  /**
   * Holds a provider of a DispatcherProvider, so get() unwraps it once for each view model it
   * builds.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private ConfigurationViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public ConfigurationViewModel get() {
    return newInstance(flowCacheProvider.get(), dispatcherProvider.get(), viewModelScopeProvider.get());
  }

  public static ConfigurationViewModel_Factory create(Provider<FlowCache> flowCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new ConfigurationViewModel_Factory(flowCacheProvider, dispatcherProvider, viewModelScopeProvider);
  }

  /**
   * Public so callers holding all three dependencies can build a view model directly.
   */
  public static ConfigurationViewModel newInstance(FlowCache flowCache,
      DispatcherProvider dispatcherProvider, ViewModelScope viewModelScope) {
    return new ConfigurationViewModel(flowCache, dispatcherProvider, viewModelScope);
  }
}
