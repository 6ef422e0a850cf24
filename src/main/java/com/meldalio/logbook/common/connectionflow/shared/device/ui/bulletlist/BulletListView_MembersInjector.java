/*
 * Sets the injected fields of an existing BulletListView from two providers. injectMembers reads
 * the FlowCache provider and hands that value to FlowFragment_MembersInjector. It then reads the
 * view model factory provider and assigns the result directly to the view's viewModelFactory
 * field.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bulletlist;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulletListView_MembersInjector implements MembersInjector<BulletListView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelFactory<BulletListViewModel>> viewModelFactoryProvider;

  public BulletListView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<BulletListViewModel>> viewModelFactoryProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BulletListView> create(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<BulletListViewModel>> viewModelFactoryProvider) {
    return new BulletListView_MembersInjector(flowCacheProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BulletListView instance) {
    // The cache is set before the factory, so if the first provider throws, injection stops before
    // the factory is set.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so it can be called with a factory that is already in hand, without an
   * injector instance.
   */
  public static void injectViewModelFactory(BulletListView instance,
      ViewModelFactory<BulletListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
