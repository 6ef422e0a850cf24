/*
 * Fills the injected members of an existing InsightConfirmCodeInAppView rather than constructing
 * one. injectMembers resolves a FlowCache and a RetainedViewModel wrapping
 * InsightConfirmCodeInAppViewModel, then writes both into the given instance. The flow cache is
 * handed to FlowFragment_MembersInjector.injectFlowCache before the view's own retainedViewModel
 * field is set.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightConfirmCodeInAppView_MembersInjector implements MembersInjector<InsightConfirmCodeInAppView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<InsightConfirmCodeInAppViewModel>> retainedViewModelProvider;

  public InsightConfirmCodeInAppView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<InsightConfirmCodeInAppViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  @Override
  public void injectMembers(InsightConfirmCodeInAppView instance) {
    // The flow cache is injected before the retained view model, so the FlowCache member handled
    // by FlowFragment_MembersInjector is already in place when retainedViewModel is set.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  public static MembersInjector<InsightConfirmCodeInAppView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<InsightConfirmCodeInAppViewModel>> retainedViewModelProvider) {
    return new InsightConfirmCodeInAppView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  public static void injectRetainedViewModel(InsightConfirmCodeInAppView instance,
      RetainedViewModel<InsightConfirmCodeInAppViewModel> retainedViewModel) {
    // Writes the field directly, which requires retainedViewModel on the view to be visible from
    // this package.
    instance.retainedViewModel = retainedViewModel;
  }
}
