/*
 * Dagger factory that builds ConfidenceStopSensorViewModel from four providers: a view model
 * scope, a flow cache, a device store and a CGM device remover. create wraps the providers in a
 * factory. get pulls one value from each provider and passes them to newInstance, which calls the
 * view model constructor directly.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.disconnect;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceCgmDeviceRemover;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfidenceStopSensorViewModel_Factory implements Factory<ConfidenceStopSensorViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<ConfidenceCgmDeviceRemover> removerProvider;

  public ConfidenceStopSensorViewModel_Factory(
      Provider<ViewModelScope> viewModelScopeProvider, Provider<FlowCache> flowCacheProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<ConfidenceCgmDeviceRemover> removerProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.flowCacheProvider = flowCacheProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.removerProvider = removerProvider;
  }

  @Override
  public ConfidenceStopSensorViewModel get() {
    // Each call asks every provider again and constructs a new view model. Whether the
    // dependencies are shared between view models depends on how the providers are scoped.
    return newInstance(viewModelScopeProvider.get(), flowCacheProvider.get(), deviceStoreProvider.get(), removerProvider.get());
  }

  public static ConfidenceStopSensorViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider, Provider<FlowCache> flowCacheProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<ConfidenceCgmDeviceRemover> removerProvider) {
    return new ConfidenceStopSensorViewModel_Factory(viewModelScopeProvider, flowCacheProvider, deviceStoreProvider, removerProvider);
  }

  /**
   * Static, so callers can build the view model from dependencies they already have without a
   * factory. The argument order matches the constructor.
   */
  public static ConfidenceStopSensorViewModel newInstance(ViewModelScope viewModelScope,
      FlowCache flowCache, DeviceStore deviceStore, ConfidenceCgmDeviceRemover remover) {
    return new ConfidenceStopSensorViewModel(viewModelScope, flowCache, deviceStore, remover);
  }
}
