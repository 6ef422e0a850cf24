/*
 * Fills the injectable fields of an RdcpSetPasswordView. injectMembers first sets the flow cache
 * through the shared FlowFragment injector, then stores the retained view model, asking each
 * provider for a value on every call.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class RdcpSetPasswordView_MembersInjector implements MembersInjector {
  private final Provider flowCacheProvider;

  private final Provider retainedViewModelProvider;

  private RdcpSetPasswordView_MembersInjector(Provider flowCacheProvider,
      Provider retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector create(Provider flowCacheProvider,
      Provider retainedViewModelProvider) {
    return new RdcpSetPasswordView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  /**
   * Entry point for the untyped MembersInjector interface; an instance that is not an
   * RdcpSetPasswordView fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((RdcpSetPasswordView) instance);
  }

  public void injectMembers(RdcpSetPasswordView instance) {
    FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) flowCacheProvider.get());
    injectRetainedViewModel(instance, (RetainedViewModel) retainedViewModelProvider.get());
  }

  public static void injectRetainedViewModel(RdcpSetPasswordView instance,
      RetainedViewModel<RdcpSetPasswordViewModel> retainedViewModel) {
    // The field is assigned directly, so retainedViewModel must not be private; whatever the
    // provider returned, null included, is stored without checks.
    instance.retainedViewModel = retainedViewModel;
  }
}
