/*
 * Fills the injectable fields of a wake-up-device view from three providers. injectMembers takes
 * one fresh value from each provider per call. It hands the flow cache to
 * FlowFragment_MembersInjector and writes the view model holder and the resource provider through
 * the two static helpers. Because the values are assigned to fields and not passed to a
 * constructor, the view holds them only after injectMembers has run on it.
 */
package com.meldalio.logbook.features.lilly.tsb;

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

  public LillyTsbWakeUpDeviceView_MembersInjector(
      Provider<FlowCache> flowCacheProvider,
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
    // The flow cache field is set by FlowFragment_MembersInjector's helper, so this class writes
    // only its own two fields.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectRetainedViewModel(LillyTsbWakeUpDeviceView instance,
      RetainedViewModel<LillyTsbWakeUpDeviceViewModel> retainedViewModel) {
    // A direct field write, so the field must be visible from this package; being static, the
    // helper needs no injector instance.
    instance.retainedViewModel = retainedViewModel;
  }

  public static void injectResourceProvider(LillyTsbWakeUpDeviceView instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
