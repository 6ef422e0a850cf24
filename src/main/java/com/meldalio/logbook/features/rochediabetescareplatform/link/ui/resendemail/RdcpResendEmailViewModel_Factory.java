/*
 * Creates RdcpResendEmailViewModel objects for Dagger from four providers: the link service, a
 * resource provider, a view-model scope and a flow cache. create wraps the providers in a factory,
 * and get resolves each one once per call. newInstance forwards the four values to the view model
 * constructor in that order. Unlike the login and set-password factories, this one also supplies a
 * ResourceProvider.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.resendemail;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkService;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RdcpResendEmailViewModel_Factory implements Factory<RdcpResendEmailViewModel> {
  /**
   * The four provider fields are final and set only in the constructor, so one factory draws from
   * the same bindings for its whole life.
   */
  private final Provider<RdcpLinkService> rdcpLinkServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<FlowCache> flowCacheProvider;

  public RdcpResendEmailViewModel_Factory(Provider<RdcpLinkService> rdcpLinkServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider, Provider<FlowCache> flowCacheProvider) {
    this.rdcpLinkServiceProvider = rdcpLinkServiceProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order link service,
   * resources, scope, flow cache. This matters if any of them does work when resolved.
   */
  @Override
  public RdcpResendEmailViewModel get() {
    return newInstance(rdcpLinkServiceProvider.get(), resourceProvider.get(), viewModelScopeProvider.get(), flowCacheProvider.get());
  }

  public static RdcpResendEmailViewModel_Factory create(
      Provider<RdcpLinkService> rdcpLinkServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider, Provider<FlowCache> flowCacheProvider) {
    return new RdcpResendEmailViewModel_Factory(rdcpLinkServiceProvider, resourceProvider, viewModelScopeProvider, flowCacheProvider);
  }

  /**
   * newInstance takes ready objects, so code that already holds them can build the view model
   * without going through providers.
   */
  public static RdcpResendEmailViewModel newInstance(RdcpLinkService rdcpLinkService,
      ResourceProvider resourceProvider, ViewModelScope viewModelScope, FlowCache flowCache) {
    return new RdcpResendEmailViewModel(rdcpLinkService, resourceProvider, viewModelScope, flowCache);
  }
}
