/*
 * Fills the injected fields of a PenPresentPumpDisabledView that already exists. injectMembers
 * first gives the FlowCache to FlowFragment_MembersInjector.injectFlowCache, then sets the view's
 * retainedViewModel through injectRetainedViewModel. The injector holds only the two providers it
 * was created with.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.penpresentpumpdisabled;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class PenPresentPumpDisabledView_MembersInjector implements MembersInjector<PenPresentPumpDisabledView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<PenPresentPumpDisabledViewModel>> retainedViewModelProvider;

  private PenPresentPumpDisabledView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<PenPresentPumpDisabledViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  @Override
  public void injectMembers(PenPresentPumpDisabledView instance) {
    // The parent type's cache field is set before the view's own field, and fresh values are read
    // from the providers on each injection.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  public static MembersInjector<PenPresentPumpDisabledView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<PenPresentPumpDisabledViewModel>> retainedViewModelProvider) {
    return new PenPresentPumpDisabledView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  /**
   * Assigns directly to the field, so retainedViewModel must be visible from this package for this
   * write to compile.
   */
  public static void injectRetainedViewModel(PenPresentPumpDisabledView instance,
      RetainedViewModel<PenPresentPumpDisabledViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
