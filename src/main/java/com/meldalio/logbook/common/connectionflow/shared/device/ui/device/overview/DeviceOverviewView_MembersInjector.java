/*
 * Fills the injectable fields of a DeviceOverviewView. injectMembers pulls one value from each of
 * its two providers, hands the flow cache to the shared FlowFragment_MembersInjector helper, and
 * writes the view-model factory straight into the view's viewModelFactory field.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOverviewView_MembersInjector implements MembersInjector<DeviceOverviewView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelFactory<DeviceOverviewViewModel>> viewModelFactoryProvider;

  public DeviceOverviewView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<DeviceOverviewViewModel>> viewModelFactoryProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceOverviewView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<DeviceOverviewViewModel>> viewModelFactoryProvider) {
    return new DeviceOverviewView_MembersInjector(flowCacheProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceOverviewView instance) {
    // The flow cache goes in before the view-model factory; calling injectMembers again on the
    // same view asks both providers anew and overwrites what the view held.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible within this package; a null
   * instance throws NullPointerException here.
   */
  public static void injectViewModelFactory(DeviceOverviewView instance,
      ViewModelFactory<DeviceOverviewViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
