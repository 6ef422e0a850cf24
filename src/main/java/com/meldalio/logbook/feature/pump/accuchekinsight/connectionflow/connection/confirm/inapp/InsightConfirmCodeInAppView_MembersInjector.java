/*
 * Fills the injected fields of an InsightConfirmCodeInAppView that already exists. injectMembers
 * hands the FlowCache to FlowFragment_MembersInjector.injectFlowCache, then sets the view's
 * retainedViewModel field directly through injectRetainedViewModel. create only stores the two
 * providers.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class InsightConfirmCodeInAppView_MembersInjector implements MembersInjector<InsightConfirmCodeInAppView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<InsightConfirmCodeInAppViewModel>> retainedViewModelProvider;

  private InsightConfirmCodeInAppView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<InsightConfirmCodeInAppViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  @Override
  public void injectMembers(InsightConfirmCodeInAppView instance) {
    // The inherited cache field is set before the view's own field, and both providers are read
    // again on every injection.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  public static MembersInjector<InsightConfirmCodeInAppView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<InsightConfirmCodeInAppViewModel>> retainedViewModelProvider) {
    return new InsightConfirmCodeInAppView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  /**
   * Assigns the field directly, so retainedViewModel must stay visible from this package; being
   * static, it can set this one field without building an injector.
   */
  public static void injectRetainedViewModel(InsightConfirmCodeInAppView instance,
      RetainedViewModel<InsightConfirmCodeInAppViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
