/*
 * Injects three dependencies into an existing DeviceOverviewView: a flow cache, the retained
 * DeviceOverviewViewModel wrapper and a resource provider. injectMembers fetches each one from its
 * stored provider. The flow cache goes through FlowFragment_MembersInjector's setter, while the
 * other two use this class's own static setters, which assign the fields directly.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DeviceOverviewView_MembersInjector implements MembersInjector<DeviceOverviewView> {
  /**
   * The only provider here with no setter in this class; its value is handed to
   * FlowFragment_MembersInjector instead.
   */
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<DeviceOverviewViewModel>> retainedViewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private DeviceOverviewView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<DeviceOverviewViewModel>> retainedViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(DeviceOverviewView instance) {
    // The flow cache is set through FlowFragment_MembersInjector's setter rather than one declared
    // here, and it is written before the view model and the resources; each provider is read once
    // per call.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static MembersInjector<DeviceOverviewView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<DeviceOverviewViewModel>> retainedViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DeviceOverviewView_MembersInjector(flowCacheProvider, retainedViewModelProvider, resourceProvider);
  }

  public static void injectResourceProvider(DeviceOverviewView instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectRetainedViewModel(DeviceOverviewView instance,
      RetainedViewModel<DeviceOverviewViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
