/*
 * Fills the injectable fields of an already-constructed LillyTsbWakeUpDeviceView through Dagger.
 * injectMembers reads one value from each of its three providers. It sets the flow cache through
 * FlowFragment_MembersInjector's helper, then the retained view model, then the resource provider,
 * using static inject methods that assign the view's fields directly.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LillyTsbWakeUpDeviceView_MembersInjector implements MembersInjector<LillyTsbWakeUpDeviceView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<LillyTsbWakeUpDeviceViewModel>> retainedViewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LillyTsbWakeUpDeviceView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<LillyTsbWakeUpDeviceViewModel>> retainedViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<LillyTsbWakeUpDeviceView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<LillyTsbWakeUpDeviceViewModel>> retainedViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LillyTsbWakeUpDeviceView_MembersInjector(flowCacheProvider, retainedViewModelProvider, resourceProvider);
  }

  @Override
  public void injectMembers(LillyTsbWakeUpDeviceView instance) {
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    // The view model arrives wrapped in RetainedViewModel, and this injector only stores the
    // wrapper without unwrapping it.
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  /**
   * Assigns the field directly, so the view's resourceProvider and retainedViewModel fields must
   * not be private. These static helpers can also be called on their own to set one field without
   * going through any provider.
   */
  public static void injectResourceProvider(LillyTsbWakeUpDeviceView instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectRetainedViewModel(LillyTsbWakeUpDeviceView instance,
      RetainedViewModel<LillyTsbWakeUpDeviceViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
