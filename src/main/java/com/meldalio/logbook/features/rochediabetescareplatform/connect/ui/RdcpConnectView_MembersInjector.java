/*
 * Fills the injectable fields of an existing RdcpConnectView rather than constructing one:
 * injectMembers sets the FlowCache through FlowFragment_MembersInjector and the RetainedViewModel
 * through this class's own static helper.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.connect.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RdcpConnectView_MembersInjector implements MembersInjector<RdcpConnectView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<RdcpConnectViewModel>> retainedViewModelProvider;

  public RdcpConnectView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<RdcpConnectViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector<RdcpConnectView> create(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<RdcpConnectViewModel>> retainedViewModelProvider) {
    return new RdcpConnectView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  @Override
  public void injectMembers(RdcpConnectView instance) {
    // The FlowCache goes through FlowFragment_MembersInjector's static helper rather than a direct
    // assignment here, and it is set before the retained view model.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  /**
   * Writes the field directly from another class, so RdcpConnectView must keep retainedViewModel
   * non-private and reachable from this package; the value is stored as given.
   */
  public static void injectRetainedViewModel(RdcpConnectView instance,
      RetainedViewModel<RdcpConnectViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
