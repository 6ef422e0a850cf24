/*
 * Fills the injected fields of an InsightConfirmCodeOnPumpView that already exists. injectMembers
 * gives the FlowCache to FlowFragment_MembersInjector.injectFlowCache, then assigns the view's
 * retainedViewModel through injectRetainedViewModel. Only the two providers are kept as state.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class InsightConfirmCodeOnPumpView_MembersInjector implements MembersInjector<InsightConfirmCodeOnPumpView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<InsightConfirmCodeOnPumpViewModel>> retainedViewModelProvider;

  private InsightConfirmCodeOnPumpView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<InsightConfirmCodeOnPumpViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  @Override
  public void injectMembers(InsightConfirmCodeOnPumpView instance) {
    // The cache field from the parent type is injected first, then the view's own field; both
    // providers are read on every call.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  public static MembersInjector<InsightConfirmCodeOnPumpView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<InsightConfirmCodeOnPumpViewModel>> retainedViewModelProvider) {
    return new InsightConfirmCodeOnPumpView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  /**
   * Writes the field directly, so the view's retainedViewModel field must stay reachable from this
   * package.
   */
  public static void injectRetainedViewModel(InsightConfirmCodeOnPumpView instance,
      RetainedViewModel<InsightConfirmCodeOnPumpViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
