/*
 * Fills the injectable fields of an EnsureBtLocationView by taking one value from each of two
 * providers. The flow cache passes through the shared FlowFragment_MembersInjector helper, and the
 * view-model factory is stored directly in the view's viewModelFactory field.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnsureBtLocationView_MembersInjector implements MembersInjector<EnsureBtLocationView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelFactory<EnsureBtLocationViewModel>> viewModelFactoryProvider;

  public EnsureBtLocationView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<EnsureBtLocationViewModel>> viewModelFactoryProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnsureBtLocationView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<EnsureBtLocationViewModel>> viewModelFactoryProvider) {
    return new EnsureBtLocationView_MembersInjector(flowCacheProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnsureBtLocationView instance) {
    // Sets the flow cache first, then the view-model factory; calling injectMembers again asks
    // both providers anew and overwrites what the view held.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment requires viewModelFactory to be reachable from this package; a null
   * instance fails with NullPointerException.
   */
  public static void injectViewModelFactory(EnsureBtLocationView instance,
      ViewModelFactory<EnsureBtLocationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
