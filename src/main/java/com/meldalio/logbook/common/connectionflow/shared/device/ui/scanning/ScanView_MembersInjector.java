/*
 * Fills the injectable fields of a ScanView from two providers. injectMembers routes the flow
 * cache through the shared FlowFragment_MembersInjector helper, then writes the view-model factory
 * into the view's viewModelFactory field.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanView_MembersInjector implements MembersInjector<ScanView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelFactory<ScanViewModel>> viewModelFactoryProvider;

  public ScanView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<ScanViewModel>> viewModelFactoryProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScanView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<ScanViewModel>> viewModelFactoryProvider) {
    return new ScanView_MembersInjector(flowCacheProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScanView instance) {
    // Each injectMembers call asks both providers again, so repeating it on one view replaces both
    // injected values.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which needs viewModelFactory to be visible in this package; a null
   * instance throws NullPointerException.
   */
  public static void injectViewModelFactory(ScanView instance,
      ViewModelFactory<ScanViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
