/*
 * Completes injection of an RdcpSetPasswordView. injectMembers delegates the flow cache to
 * FlowFragment_MembersInjector and then sets the view's retainedViewModel field from its provider.
 * The view receives a RetainedViewModel wrapper of RdcpSetPasswordViewModel rather than the view
 * model itself, so this injector never constructs the view model.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.setpassword;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RdcpSetPasswordView_MembersInjector implements MembersInjector<RdcpSetPasswordView> {
  private final Provider<FlowCache> flowCacheProvider;

  /**
   * Typed to RetainedViewModel<RdcpSetPasswordViewModel>, so a provider for another view model's
   * wrapper cannot be passed in.
   */
  private final Provider<RetainedViewModel<RdcpSetPasswordViewModel>> retainedViewModelProvider;

  public RdcpSetPasswordView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<RdcpSetPasswordViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector<RdcpSetPasswordView> create(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<RdcpSetPasswordViewModel>> retainedViewModelProvider) {
    return new RdcpSetPasswordView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  /**
   * The flow cache is set first, then the wrapper. Both providers are read once on every call, so
   * repeated injection replaces both fields.
   */
  @Override
  public void injectMembers(RdcpSetPasswordView instance) {
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so any earlier value is overwritten without checks.
   */
  public static void injectRetainedViewModel(RdcpSetPasswordView instance,
      RetainedViewModel<RdcpSetPasswordViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
