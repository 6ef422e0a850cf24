/*
 * Dagger members injector that fills the injectable fields of a GoogleFitConnectionView that
 * already exists, rather than constructing it. injectMembers sets the flow cache through the
 * static helper of FlowFragment_MembersInjector, then sets the retained view model through this
 * class's own helper.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GoogleFitConnectionView_MembersInjector implements MembersInjector<GoogleFitConnectionView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<GoogleFitConnectionViewModel>> retainedViewModelProvider;

  private GoogleFitConnectionView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<GoogleFitConnectionViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  @Override
  public void injectMembers(GoogleFitConnectionView instance) {
    // Both values are fetched and written on every call, so injecting the same view twice replaces
    // the earlier cache and retained view model.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  public static MembersInjector<GoogleFitConnectionView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<GoogleFitConnectionViewModel>> retainedViewModelProvider) {
    return new GoogleFitConnectionView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  /**
   * Writes the view's retainedViewModel field directly, so that field must be reachable from this
   * package; the value is stored as given.
   */
  public static void injectRetainedViewModel(GoogleFitConnectionView instance,
      RetainedViewModel<GoogleFitConnectionViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
