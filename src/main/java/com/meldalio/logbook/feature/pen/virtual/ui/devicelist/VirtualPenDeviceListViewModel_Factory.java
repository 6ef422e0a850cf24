/*
 * Builds VirtualPenDeviceListViewModel instances for Dagger from three providers: destination
 * arguments, a view model scope and the device store. get resolves every provider at call time and
 * hands the results to newInstance. Because newInstance always calls the constructor, each get
 * call yields a new view model. create builds the factory from providers, and newInstance builds
 * the view model from values the caller already holds.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicelist;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VirtualPenDeviceListViewModel_Factory implements Factory<VirtualPenDeviceListViewModel> {
  /**
   * Typed to VirtualPenDeviceListFragment.Args, which ties this factory to that fragment's
   * destination arguments.
   */
  private final Provider<DestinationArgsProvider<VirtualPenDeviceListFragment.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private VirtualPenDeviceListViewModel_Factory(
      Provider<DestinationArgsProvider<VirtualPenDeviceListFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public VirtualPenDeviceListViewModel get() {
    // Providers are read in constructor-argument order. If any get throws, the failure propagates
    // and no view model is constructed.
    return newInstance(destinationArgsProvider.get(), viewModelScopeProvider.get(), deviceStoreProvider.get());
  }

  public static VirtualPenDeviceListViewModel_Factory create(
      Provider<DestinationArgsProvider<VirtualPenDeviceListFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new VirtualPenDeviceListViewModel_Factory(destinationArgsProvider, viewModelScopeProvider, deviceStoreProvider);
  }

  public static VirtualPenDeviceListViewModel newInstance(
      DestinationArgsProvider<VirtualPenDeviceListFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope, DeviceStore deviceStore) {
    // Arguments are passed straight through without checks, so null values reach the constructor
    // unchanged.
    return new VirtualPenDeviceListViewModel(destinationArgsProvider, viewModelScope, deviceStore);
  }
}
