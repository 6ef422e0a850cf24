/*
 * Injects the fields of an existing LillyTsbConnectionConfirmationView instead of passing values
 * through a constructor. create stores two Providers. injectMembers resolves them and sets the
 * flow cache through the FlowFragment injector helper, then sets the retained view model holder.
 * Both must be set before the view reads those fields.
 */
package com.meldalio.logbook.features.lilly.tsb;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LillyTsbConnectionConfirmationView_MembersInjector implements MembersInjector<LillyTsbConnectionConfirmationView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<LillyTsbConnectionConfirmationViewModel>> retainedViewModelProvider;

  public LillyTsbConnectionConfirmationView_MembersInjector(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<LillyTsbConnectionConfirmationViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector<LillyTsbConnectionConfirmationView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<LillyTsbConnectionConfirmationViewModel>> retainedViewModelProvider) {
    return new LillyTsbConnectionConfirmationView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  @Override
  public void injectMembers(LillyTsbConnectionConfirmationView instance) {
    // The flow cache is assigned through the FlowFragment injector's static method, so this class
    // does not repeat that field assignment. It runs before the view model holder is set.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  // Assigns the field directly, so the field must be reachable from this package. Callers can also
  // use this method to set the holder without a provider.
  public static void injectRetainedViewModel(LillyTsbConnectionConfirmationView instance,
      RetainedViewModel<LillyTsbConnectionConfirmationViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
