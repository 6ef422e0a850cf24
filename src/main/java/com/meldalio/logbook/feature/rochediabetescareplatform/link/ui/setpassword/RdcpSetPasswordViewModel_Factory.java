/*
 * Builds RdcpSetPasswordViewModel instances for Dagger. create stores three providers, and each
 * get call pulls a link service, view-model scope and flow cache from them and passes them to
 * newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RdcpSetPasswordViewModel_Factory implements Factory {
  /**
   * The provider fields are raw, and get casts each value, so a provider of the wrong type fails
   * with ClassCastException only when get runs.
   */
  private final Provider rdcpLinkServiceProvider;

  private final Provider viewModelScopeProvider;

  private final Provider flowCacheProvider;

  private RdcpSetPasswordViewModel_Factory(Provider rdcpLinkServiceProvider,
      Provider viewModelScopeProvider,
      Provider flowCacheProvider) {
    this.rdcpLinkServiceProvider = rdcpLinkServiceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public RdcpSetPasswordViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in service, scope,
    // cache order, and every call builds a new view model.
    return newInstance((RdcpLinkService) rdcpLinkServiceProvider.get(),
        (ViewModelScope) viewModelScopeProvider.get(), (FlowCache) flowCacheProvider.get());
  }

  public static RdcpSetPasswordViewModel_Factory create(
      Provider rdcpLinkServiceProvider,
      Provider viewModelScopeProvider,
      Provider flowCacheProvider) {
    return new RdcpSetPasswordViewModel_Factory(rdcpLinkServiceProvider, viewModelScopeProvider, flowCacheProvider);
  }

  public static RdcpSetPasswordViewModel newInstance(RdcpLinkService rdcpLinkService,
      ViewModelScope viewModelScope, FlowCache flowCache) {
    return new RdcpSetPasswordViewModel(rdcpLinkService, viewModelScope, flowCache);
  }
}
