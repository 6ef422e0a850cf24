package com.meldalio.logbook.feature.pen.virtual.ui.devicelist;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import zt.d_2;
import zt.g_2;

/**
 * Builds VirtualPenDeviceListViewModel from destination args, a view-model scope and the device
 * store.
 */
public final class VirtualPenDeviceListViewModel_Factory implements d_2<VirtualPenDeviceListViewModel> {
  private final g_2<DestinationArgsProvider<VirtualPenDeviceListFragment.Args>> destinationArgsProvider;

  private final g_2<ViewModelScope> viewModelScopeProvider;

  private final g_2<DeviceStore> deviceStoreProvider;

  private VirtualPenDeviceListViewModel_Factory(
      g_2<DestinationArgsProvider<VirtualPenDeviceListFragment.Args>> destinationArgsProvider,
      g_2<ViewModelScope> viewModelScopeProvider,
      g_2<DeviceStore> deviceStoreProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public VirtualPenDeviceListViewModel get() {
    // Every get() fetches all three dependencies and constructs a new view model. The argument
    // order must match the constructor.
    return newInstance(destinationArgsProvider.get(), viewModelScopeProvider.get(), deviceStoreProvider.get());
  }

  public static VirtualPenDeviceListViewModel_Factory create(
      g_2<DestinationArgsProvider<VirtualPenDeviceListFragment.Args>> destinationArgsProvider,
      g_2<ViewModelScope> viewModelScopeProvider,
      g_2<DeviceStore> deviceStoreProvider) {
    return new VirtualPenDeviceListViewModel_Factory(destinationArgsProvider, viewModelScopeProvider, deviceStoreProvider);
  }

  /**
   * Static path for building the view model from values that are already resolved, without the
   * held providers.
   */
  public static VirtualPenDeviceListViewModel newInstance(
      DestinationArgsProvider<VirtualPenDeviceListFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope, DeviceStore deviceStore) {
    return new VirtualPenDeviceListViewModel(destinationArgsProvider, viewModelScope, deviceStore);
  }
}
