/*
 * Injects an RdcpResendEmailView after construction. injectMembers writes the flow cache through
 * FlowFragment_MembersInjector and then assigns the retained view-model wrapper to the view's own
 * field. Only the retainedViewModel field is set by code in this class. The view receives the
 * RetainedViewModel wrapper, not the view model itself.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.resendemail;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RdcpResendEmailView_MembersInjector implements MembersInjector<RdcpResendEmailView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<RdcpResendEmailViewModel>> retainedViewModelProvider;

  public RdcpResendEmailView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<RdcpResendEmailViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  /**
   * create returns the MembersInjector interface type, so callers depend only on injectMembers and
   * not on this concrete class.
   */
  public static MembersInjector<RdcpResendEmailView> create(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<RdcpResendEmailViewModel>> retainedViewModelProvider) {
    return new RdcpResendEmailView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  /**
   * The flow cache is injected before the view-model wrapper. Each value comes from one get call
   * per injection.
   */
  @Override
  public void injectMembers(RdcpResendEmailView instance) {
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  /**
   * This requires retainedViewModel to be visible within this package, because it is written
   * directly with no setter. Any earlier value is overwritten without checks.
   */
  public static void injectRetainedViewModel(RdcpResendEmailView instance,
      RetainedViewModel<RdcpResendEmailViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
