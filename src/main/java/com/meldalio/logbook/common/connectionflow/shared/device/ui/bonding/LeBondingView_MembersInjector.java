/*
 * Fills the injectable fields of a LeBondingView after the view exists. The FlowCache is set
 * through FlowFragment_MembersInjector, and the view model factory is written straight into the
 * view's viewModelFactory field. Both values are taken from their providers again each time
 * injectMembers runs.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeBondingView_MembersInjector implements MembersInjector<LeBondingView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelFactory<LeBondingViewModel>> viewModelFactoryProvider;

  public LeBondingView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<LeBondingViewModel>> viewModelFactoryProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeBondingView> create(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<LeBondingViewModel>> viewModelFactoryProvider) {
    return new LeBondingView_MembersInjector(flowCacheProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeBondingView instance) {
    // The FlowCache field belongs to the FlowFragment side, so that injector's static helper sets
    // it; this view's own field follows.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so callers that already hold a factory can set the field without building an injector.
   */
  public static void injectViewModelFactory(LeBondingView instance,
      ViewModelFactory<LeBondingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
