/*
 * Dagger factory that builds the add-dose view model from four providers: destination args, a
 * view-model scope, the unsynced virtual pen dose cache and the device store. get resolves each
 * provider in that order and hands the values to newInstance. newInstance calls the view model
 * constructor with the same argument order. Code that already holds the four dependencies can call
 * newInstance directly and skip the providers.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pen.virtual.sync.UnsyncedVirtualPenDoseCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds raw Provider fields, so their types are checked only by the casts in get.
 */
public final class AddVirtualPenDeviceDoseViewModel_Factory implements Factory {
  private final Provider destinationArgsProvider;

  private final Provider viewModelScopeProvider;

  private final Provider unsyncedVirtualPenDoseCacheProvider;

  private final Provider deviceStoreProvider;

  private AddVirtualPenDeviceDoseViewModel_Factory(
      Provider destinationArgsProvider,
      Provider viewModelScopeProvider,
      Provider unsyncedVirtualPenDoseCacheProvider,
      Provider deviceStoreProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.unsyncedVirtualPenDoseCacheProvider = unsyncedVirtualPenDoseCacheProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  /**
   * Each call constructs a new view model, and nothing is cached in this factory.
   */
  @Override
  public AddVirtualPenDeviceDoseViewModel get() {
    // A provider bound to the wrong type fails at run time on its cast here, not at compile time.
    return newInstance((DestinationArgsProvider) destinationArgsProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (UnsyncedVirtualPenDoseCache) unsyncedVirtualPenDoseCacheProvider.get(), (DeviceStore) deviceStoreProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get runs.
   */
  public static AddVirtualPenDeviceDoseViewModel_Factory create(
      Provider destinationArgsProvider,
      Provider viewModelScopeProvider,
      Provider unsyncedVirtualPenDoseCacheProvider,
      Provider deviceStoreProvider) {
    return new AddVirtualPenDeviceDoseViewModel_Factory(destinationArgsProvider, viewModelScopeProvider, unsyncedVirtualPenDoseCacheProvider, deviceStoreProvider);
  }

  /**
   * The args provider is typed to the add-dose fragment's Args, which ties this view model to that
   * destination's arguments.
   */
  public static AddVirtualPenDeviceDoseViewModel newInstance(
      DestinationArgsProvider<AddVirtualPenDeviceDoseFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope, UnsyncedVirtualPenDoseCache unsyncedVirtualPenDoseCache,
      DeviceStore deviceStore) {
    return new AddVirtualPenDeviceDoseViewModel(destinationArgsProvider, viewModelScope, unsyncedVirtualPenDoseCache, deviceStore);
  }
}
