/*
 * Builds DisconnectServicePromptViewModel instances for Dagger: create stores providers for the
 * flow cache and the view-model scope, and each get call pulls one value from each provider and
 * passes them to the constructor through newInstance. Nothing is cached here, so every get yields
 * a new view model.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisconnectServicePromptViewModel_Factory implements Factory {
  private final Provider flowCacheProvider;

  private final Provider viewModelScopeProvider;

  private DisconnectServicePromptViewModel_Factory(Provider flowCacheProvider,
      Provider viewModelScopeProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DisconnectServicePromptViewModel get() {
    // The flow cache is fetched before the scope, matching the constructor's parameter order; a
    // provider yielding the wrong type throws ClassCastException.
    return newInstance((FlowCache) flowCacheProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static DisconnectServicePromptViewModel_Factory create(
      Provider flowCacheProvider, Provider viewModelScopeProvider) {
    return new DisconnectServicePromptViewModel_Factory(flowCacheProvider, viewModelScopeProvider);
  }

  public static DisconnectServicePromptViewModel newInstance(FlowCache flowCache,
      ViewModelScope viewModelScope) {
    return new DisconnectServicePromptViewModel(flowCache, viewModelScope);
  }
}
