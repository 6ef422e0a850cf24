/*
 * Supplies RdcpSetPasswordViewModel instances to Dagger from providers of the link service, a
 * view-model scope and a flow cache. get pulls one value from each provider and passes them
 * through newInstance to the constructor. The order is link service, scope, flow cache, which
 * differs from the login factory, where the flow cache comes first.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.setpassword;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RdcpSetPasswordViewModel_Factory implements Factory<RdcpSetPasswordViewModel> {
  private final Provider<RdcpLinkService> rdcpLinkServiceProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<FlowCache> flowCacheProvider;

  /**
   * The constructor only stores the providers and resolves nothing. Building the factory therefore
   * costs nothing extra even if the view model is never requested.
   */
  public RdcpSetPasswordViewModel_Factory(Provider<RdcpLinkService> rdcpLinkServiceProvider,
      Provider<ViewModelScope> viewModelScopeProvider, Provider<FlowCache> flowCacheProvider) {
    this.rdcpLinkServiceProvider = rdcpLinkServiceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public RdcpSetPasswordViewModel get() {
    return newInstance(rdcpLinkServiceProvider.get(), viewModelScopeProvider.get(), flowCacheProvider.get());
  }

  public static RdcpSetPasswordViewModel_Factory create(
      Provider<RdcpLinkService> rdcpLinkServiceProvider,
      Provider<ViewModelScope> viewModelScopeProvider, Provider<FlowCache> flowCacheProvider) {
    return new RdcpSetPasswordViewModel_Factory(rdcpLinkServiceProvider, viewModelScopeProvider, flowCacheProvider);
  }

  /**
   * Static and provider-free, so callers already holding the three objects can construct the view
   * model directly in the constructor's argument order.
   */
  public static RdcpSetPasswordViewModel newInstance(RdcpLinkService rdcpLinkService,
      ViewModelScope viewModelScope, FlowCache flowCache) {
    return new RdcpSetPasswordViewModel(rdcpLinkService, viewModelScope, flowCache);
  }
}
