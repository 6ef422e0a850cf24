/*
 * Builds RdcpLoginWebViewModel instances for Dagger from three held providers: a flow cache, the
 * link service and a view-model scope. Dagger obtains the factory through create. Each get call
 * then pulls one value from every provider and hands them to newInstance, which calls the view
 * model constructor directly.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.loginweb;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RdcpLoginWebViewModel_Factory implements Factory<RdcpLoginWebViewModel> {
  /**
   * Providers are kept instead of their values, so nothing is resolved until get runs. Whether
   * repeated get calls share objects depends on how each provider is bound.
   */
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RdcpLinkService> rdcpLinkServiceProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public RdcpLoginWebViewModel_Factory(Provider<FlowCache> flowCacheProvider,
      Provider<RdcpLinkService> rdcpLinkServiceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.rdcpLinkServiceProvider = rdcpLinkServiceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public RdcpLoginWebViewModel get() {
    return newInstance(flowCacheProvider.get(), rdcpLinkServiceProvider.get(), viewModelScopeProvider.get());
  }

  public static RdcpLoginWebViewModel_Factory create(Provider<FlowCache> flowCacheProvider,
      Provider<RdcpLinkService> rdcpLinkServiceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new RdcpLoginWebViewModel_Factory(flowCacheProvider, rdcpLinkServiceProvider, viewModelScopeProvider);
  }

  /**
   * Being static and taking plain objects, newInstance lets a caller build the view model without
   * any providers. The argument order matches the constructor: flow cache first, then link
   * service, then scope.
   */
  public static RdcpLoginWebViewModel newInstance(FlowCache flowCache,
      RdcpLinkService rdcpLinkService, ViewModelScope viewModelScope) {
    return new RdcpLoginWebViewModel(flowCache, rdcpLinkService, viewModelScope);
  }
}
