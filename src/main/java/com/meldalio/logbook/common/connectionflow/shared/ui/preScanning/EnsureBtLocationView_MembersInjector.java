/*
 * Fills the injectable fields of an EnsureBtLocationView that already exists. injectMembers
 * resolves the flow cache and hands it to FlowFragment_MembersInjector. It then resolves the
 * retained view-model wrapper and assigns it directly to the view's field.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnsureBtLocationView_MembersInjector implements MembersInjector<EnsureBtLocationView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<EnsureBtLocationViewModel>> retainedViewModelProvider;

  public EnsureBtLocationView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<EnsureBtLocationViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector<EnsureBtLocationView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<EnsureBtLocationViewModel>> retainedViewModelProvider) {
    return new EnsureBtLocationView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  @Override
  public void injectMembers(EnsureBtLocationView instance) {
    // The flow cache goes in before the view model. Both are plain field writes, so the view sees
    // neither value until injectMembers has run.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  /**
   * Writes the field directly, so retainedViewModel must be visible from this package. The value
   * is stored exactly as given.
   */
  public static void injectRetainedViewModel(EnsureBtLocationView instance,
      RetainedViewModel<EnsureBtLocationViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
