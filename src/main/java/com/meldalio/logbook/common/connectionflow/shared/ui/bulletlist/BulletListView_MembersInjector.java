/*
 * Sets the injected fields on a BulletListView once it exists: injectMembers() passes a flow cache
 * to the FlowFragment injector and then stores a retained view model wrapper in retainedViewModel.
 * Both providers are asked again on every injectMembers() call.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class BulletListView_MembersInjector implements MembersInjector<BulletListView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<BulletListViewModel>> retainedViewModelProvider;

  private BulletListView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<BulletListViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector<BulletListView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<BulletListViewModel>> retainedViewModelProvider) {
    return new BulletListView_MembersInjector(flowCacheProvider, retainedViewModelProvider);}

  @Override
  public void injectMembers(BulletListView instance) {
    // The flow cache is set before the view model field, and each value comes from its provider at
    // this moment rather than when the injector was built.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  /**
   * Assigns the given wrapper to the field as is, with no check.
   */
  public static void injectRetainedViewModel(BulletListView instance,
      RetainedViewModel<BulletListViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
