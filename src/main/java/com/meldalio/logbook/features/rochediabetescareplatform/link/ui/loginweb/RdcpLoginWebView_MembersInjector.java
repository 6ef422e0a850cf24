/*
 * Fills the injected fields of an RdcpLoginWebView after the view exists. Dagger calls
 * injectMembers, which first passes the flow cache to the FlowFragment injector and then stores a
 * retained view-model wrapper in the view's retainedViewModel field. The static helper lets other
 * injectors set that single field without holding providers.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.loginweb;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RdcpLoginWebView_MembersInjector implements MembersInjector<RdcpLoginWebView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<RdcpLoginWebViewModel>> retainedViewModelProvider;

  public RdcpLoginWebView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<RdcpLoginWebViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector<RdcpLoginWebView> create(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<RdcpLoginWebViewModel>> retainedViewModelProvider) {
    return new RdcpLoginWebView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  /**
   * Each call reads both providers once. Injecting the same view twice replaces both values with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(RdcpLoginWebView instance) {
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  /**
   * The direct assignment compiles only because retainedViewModel is not private and this class
   * shares the view's package. Making the field private would break this injector.
   */
  public static void injectRetainedViewModel(RdcpLoginWebView instance,
      RetainedViewModel<RdcpLoginWebViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
