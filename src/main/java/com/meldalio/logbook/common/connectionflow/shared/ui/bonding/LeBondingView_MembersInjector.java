/*
 * Fills the injected fields of a LeBondingView after it has been created. injectMembers() first
 * hands the flow cache to the FlowFragment field injector, then sets retainedViewModel directly,
 * drawing a fresh value from each provider on every call.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bonding;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class LeBondingView_MembersInjector implements MembersInjector<LeBondingView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<LeBondingViewModel>> retainedViewModelProvider;

  private LeBondingView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<LeBondingViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector<LeBondingView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<LeBondingViewModel>> retainedViewModelProvider) {
    return new LeBondingView_MembersInjector(flowCacheProvider, retainedViewModelProvider);}

  @Override
  public void injectMembers(LeBondingView instance) {
    // The flow cache is set through FlowFragment_MembersInjector, so that field is written by its
    // own static helper rather than here.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it assigns the value as given,
   * with no null check.
   */
  public static void injectRetainedViewModel(LeBondingView instance,
      RetainedViewModel<LeBondingViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
