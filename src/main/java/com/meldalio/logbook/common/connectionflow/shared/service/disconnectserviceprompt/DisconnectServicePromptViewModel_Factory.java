package com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisconnectServicePromptViewModel_Factory implements d_2 {
  private final g_2 flowCacheProvider;

  private final g_2 viewModelScopeProvider;

  private DisconnectServicePromptViewModel_Factory(g_2 flowCacheProvider,
      g_2 viewModelScopeProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DisconnectServicePromptViewModel get() {
    // The casts are unchecked. A source that yields the wrong type throws ClassCastException here,
    // not in create().
    return newInstance((FlowCache) flowCacheProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static DisconnectServicePromptViewModel_Factory create(
      g_2 flowCacheProvider, g_2 viewModelScopeProvider) {
    return new DisconnectServicePromptViewModel_Factory(flowCacheProvider, viewModelScopeProvider);
  }

  public static DisconnectServicePromptViewModel newInstance(FlowCache flowCache,
      ViewModelScope viewModelScope) {
    return new DisconnectServicePromptViewModel(flowCache, viewModelScope);
  }
}
