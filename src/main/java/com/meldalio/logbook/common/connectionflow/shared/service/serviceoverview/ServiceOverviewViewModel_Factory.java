package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceOverviewViewModel_Factory implements d_2 {
  private final g_2 connectivityProvider;

  private final g_2 proIconViewModelProvider;

  private final g_2 viewModelScopeProvider;

  private final g_2 flowCacheProvider;

  private ServiceOverviewViewModel_Factory(g_2 connectivityProvider,
      g_2 proIconViewModelProvider,
      g_2 viewModelScopeProvider, g_2 flowCacheProvider) {
    this.connectivityProvider = connectivityProvider;
    this.proIconViewModelProvider = proIconViewModelProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public ServiceOverviewViewModel get() {
    // The argument order must match newInstance: connectivity, pro icon, scope, flow cache. A
    // reordered create() call compiles, but the casts here throw ClassCastException.
    return newInstance((ConnectivityStateProvider) connectivityProvider.get(), (ProIconVisibility) proIconViewModelProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (FlowCache) flowCacheProvider.get());
  }

  // Nothing is read from the sources until get().
  public static ServiceOverviewViewModel_Factory create(
      g_2 connectivityProvider,
      g_2 proIconViewModelProvider,
      g_2 viewModelScopeProvider, g_2 flowCacheProvider) {
    return new ServiceOverviewViewModel_Factory(connectivityProvider, proIconViewModelProvider, viewModelScopeProvider, flowCacheProvider);
  }

  public static ServiceOverviewViewModel newInstance(ConnectivityStateProvider connectivity,
      ProIconVisibility proIconViewModel, ViewModelScope viewModelScope, FlowCache flowCache) {
    return new ServiceOverviewViewModel(connectivity, proIconViewModel, viewModelScope, flowCache);
  }
}
