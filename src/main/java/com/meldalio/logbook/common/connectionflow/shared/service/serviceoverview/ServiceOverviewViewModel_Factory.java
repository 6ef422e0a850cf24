/*
 * Supplies ServiceOverviewViewModel instances for Dagger from four providers: connectivity state,
 * pro icon visibility, view-model scope and flow cache. create only stores the providers; each get
 * call draws one value from every provider, casts it, and constructs a fresh view model through
 * newInstance, so no instance is shared between calls.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceOverviewViewModel_Factory implements Factory {
  private final Provider connectivityProvider;

  // Named for a view model but yields a ProIconVisibility, which get passes as the constructor's
  // second argument.
  private final Provider proIconViewModelProvider;

  private final Provider viewModelScopeProvider;

  private final Provider flowCacheProvider;

  private ServiceOverviewViewModel_Factory(Provider connectivityProvider,
      Provider proIconViewModelProvider,
      Provider viewModelScopeProvider, Provider flowCacheProvider) {
    this.connectivityProvider = connectivityProvider;
    this.proIconViewModelProvider = proIconViewModelProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public ServiceOverviewViewModel get() {
    // Providers are read in constructor order, connectivity first and flow cache last; any
    // provider returning an object of another type fails here with ClassCastException before the
    // view model is built.
    return newInstance((ConnectivityStateProvider) connectivityProvider.get(), (ProIconVisibility) proIconViewModelProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (FlowCache) flowCacheProvider.get());
  }

  public static ServiceOverviewViewModel_Factory create(
      Provider connectivityProvider,
      Provider proIconViewModelProvider,
      Provider viewModelScopeProvider, Provider flowCacheProvider) {
    return new ServiceOverviewViewModel_Factory(connectivityProvider, proIconViewModelProvider, viewModelScopeProvider, flowCacheProvider);
  }

  public static ServiceOverviewViewModel newInstance(ConnectivityStateProvider connectivity,
      ProIconVisibility proIconViewModel, ViewModelScope viewModelScope, FlowCache flowCache) {
    return new ServiceOverviewViewModel(connectivity, proIconViewModel, viewModelScope, flowCache);
  }
}
