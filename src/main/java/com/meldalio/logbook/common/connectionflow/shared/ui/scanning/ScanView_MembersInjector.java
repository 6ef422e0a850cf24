/*
 * Fills the dependency fields of an already created ScanView rather than constructing one.
 * injectMembers takes one value from each of three providers and writes it into the view. The
 * FlowCache field goes through FlowFragment_MembersInjector, and the other two go through this
 * class's static setters, which assign the view's fields directly.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.scanning;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ScanView_MembersInjector implements MembersInjector<ScanView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<ScanViewModel>> retainedViewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private ScanView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<ScanViewModel>> retainedViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Sets the FlowCache first, then the retained view model, then the resource provider. Each call
   * asks the providers again and overwrites any values set earlier.
   */
  @Override
  public void injectMembers(ScanView instance) {
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static MembersInjector<ScanView> create(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<ScanViewModel>> retainedViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ScanView_MembersInjector(flowCacheProvider, retainedViewModelProvider, resourceProvider);
  }

  /**
   * Usable on its own to set just this one field. It assigns whatever it is given, null included.
   */
  public static void injectResourceProvider(ScanView instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectRetainedViewModel(ScanView instance,
      RetainedViewModel<ScanViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
