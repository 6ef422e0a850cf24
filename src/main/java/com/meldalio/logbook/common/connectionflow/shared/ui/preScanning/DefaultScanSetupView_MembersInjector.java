/*
 * Fills two fields of an already-created DefaultScanSetupView: the flow cache, set through
 * FlowFragment_MembersInjector, and a RetainedViewModel wrapping DefaultScanSetupViewModel.
 * create() captures both providers, and each injectMembers() call asks each provider for a value
 * and assigns it.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultScanSetupView_MembersInjector implements MembersInjector {
  private final Provider flowCacheProvider;

  private final Provider retainedViewModelProvider;

  private DefaultScanSetupView_MembersInjector(Provider flowCacheProvider,
      Provider retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector create(
      Provider flowCacheProvider,
      Provider retainedViewModelProvider) {
    return new DefaultScanSetupView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  // Untyped bridge for the MembersInjector interface; an argument that is not a
  // DefaultScanSetupView throws ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((DefaultScanSetupView) instance);
  }

  public void injectMembers(DefaultScanSetupView instance) {
    // The flow cache goes in first, then the retained view model.
    FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) flowCacheProvider.get());
    injectRetainedViewModel(instance, (RetainedViewModel) retainedViewModelProvider.get());
  }

  // Writes the field directly with no null check, so a caller can set it without a provider.
  public static void injectRetainedViewModel(DefaultScanSetupView instance,
      RetainedViewModel<DefaultScanSetupViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
