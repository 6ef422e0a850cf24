/*
 * Supplies ConfidenceOverviewViewModel instances for Dagger. create captures six providers. Each
 * get call reads every provider once, in the order the view model constructor expects, and hands
 * the values to newInstance, which constructs the view model directly. No instance is cached, so
 * every get yields a new view model.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceCgmDeviceRemover;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfidenceOverviewViewModel_Factory implements Factory<ConfidenceOverviewViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ProIconVisibility> proIconVisibilityProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<ConfidenceCgmDeviceRemover> removerProvider;

  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  private final Provider<FlowCache> flowCacheProvider;

  /**
   * Private constructor; use create instead. The providers are stored unread, so a provider that
   * fails only throws when get runs.
   */
  private ConfidenceOverviewViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ProIconVisibility> proIconVisibilityProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<ConfidenceCgmDeviceRemover> removerProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider,
      Provider<FlowCache> flowCacheProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.proIconVisibilityProvider = proIconVisibilityProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.removerProvider = removerProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  /**
   * The view model scope also comes from its own provider. The scope the view model runs in is
   * therefore whatever that provider yields at this call, not one fixed when the factory was
   * created.
   */
  @Override
  public ConfidenceOverviewViewModel get() {
    return newInstance(viewModelScopeProvider.get(), proIconVisibilityProvider.get(), deviceStoreProvider.get(), removerProvider.get(), cgmGroundControlProvider.get(), flowCacheProvider.get());
  }

  public static ConfidenceOverviewViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ProIconVisibility> proIconVisibilityProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<ConfidenceCgmDeviceRemover> removerProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider,
      Provider<FlowCache> flowCacheProvider) {
    return new ConfidenceOverviewViewModel_Factory(viewModelScopeProvider, proIconVisibilityProvider, deviceStoreProvider, removerProvider, cgmGroundControlProvider, flowCacheProvider);
  }

  /**
   * Arguments go to the constructor unchanged and in the same order: scope, pro icon visibility,
   * device store, device remover, ground control, flow cache. All six types differ, so a swap
   * would fail to compile rather than pass silently.
   */
  public static ConfidenceOverviewViewModel newInstance(ViewModelScope viewModelScope,
      ProIconVisibility proIconVisibility, DeviceStore deviceStore,
      ConfidenceCgmDeviceRemover remover, CgmGroundControl cgmGroundControl,
      FlowCache flowCache) {
    return new ConfidenceOverviewViewModel(viewModelScope, proIconVisibility, deviceStore, remover, cgmGroundControl, flowCache);
  }
}
