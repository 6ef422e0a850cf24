/*
 * Fills the injectable fields of a LillyTsbConnectionConfirmationView that already exists; it does
 * not construct the view. injectMembers first sets the flow cache through
 * FlowFragment_MembersInjector, which handles that inherited field, and then sets
 * retainedViewModel directly. create wraps the two Providers for Dagger.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LillyTsbConnectionConfirmationView_MembersInjector implements MembersInjector<LillyTsbConnectionConfirmationView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<LillyTsbConnectionConfirmationViewModel>> retainedViewModelProvider;

  public LillyTsbConnectionConfirmationView_MembersInjector(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<LillyTsbConnectionConfirmationViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  @Override
  public void injectMembers(LillyTsbConnectionConfirmationView instance) {
    // The inherited FlowCache field is filled before the view's own field. Both Providers are read
    // on every injectMembers call, so injecting the same view twice overwrites both fields with
    // whatever the Providers return at that time.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  public static MembersInjector<LillyTsbConnectionConfirmationView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<LillyTsbConnectionConfirmationViewModel>> retainedViewModelProvider) {
    return new LillyTsbConnectionConfirmationView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  public static void injectRetainedViewModel(LillyTsbConnectionConfirmationView instance,
      RetainedViewModel<LillyTsbConnectionConfirmationViewModel> retainedViewModel) {
    // This is a plain field write from another class, so retainedViewModel must not be private and
    // must stay visible within this package.
    instance.retainedViewModel = retainedViewModel;
  }
}
