/*
 * Fills the injected fields of an InfoView that already exists rather than constructing one.
 * injectMembers pulls a FlowCache and a RetainedViewModel from the two providers stored by create
 * and writes them into the view. The flow cache is set through the helper in
 * FlowFragment_MembersInjector.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui.components.info;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class InfoView_MembersInjector implements MembersInjector {
  private final Provider flowCacheProvider;

  private final Provider retainedViewModelProvider;

  private InfoView_MembersInjector(Provider flowCacheProvider,
      Provider retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector create(Provider flowCacheProvider,
      Provider retainedViewModelProvider) {
    return new InfoView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  /**
   * Untyped entry point; the cast throws ClassCastException for anything that is not an InfoView.
   */
  public void injectMembers(Object instance) {
    injectMembers((InfoView) instance);
  }

  public void injectMembers(InfoView instance) {
    // The flow cache is set before the retained view model. Each call asks the providers again, so
    // whether instances are shared depends on those providers.
    FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) flowCacheProvider.get());
    injectRetainedViewModel(instance, (RetainedViewModel) retainedViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so retainedViewModel must stay visible to this package.
   */
  public static void injectRetainedViewModel(InfoView instance,
      RetainedViewModel<InfoViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
