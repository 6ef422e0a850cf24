/*
 * Dagger factory for the device detail view model. It draws six dependencies from providers:
 * destination args, a view-model scope, the device store, history sync, the unsynced dose cache
 * and an IO coroutine scope. get resolves them in that order and passes them to newInstance, whose
 * parameter order matches the view model constructor. create only captures the providers, so
 * resolution happens inside get, once per call. The fields, the create arguments and the
 * newInstance parameters must stay in the same order.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicedetail;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.historysync.HistorySync;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pen.virtual.sync.UnsyncedVirtualPenDoseCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every provider field is raw, so its element type is enforced only by the casts in get.
 */
public final class VirtualPenDeviceDetailViewModel_Factory implements Factory {
  private final Provider destinationArgsProvider;

  private final Provider viewModelScopeProvider;

  private final Provider deviceStoreProvider;

  private final Provider historySyncProvider;

  private final Provider unsyncedVirtualPenDoseCacheProvider;

  /**
   * Kept apart from viewModelScopeProvider because the view model receives both a view-model scope
   * and a separate IO coroutine scope.
   */
  private final Provider ioCoroutineScopeProvider;

  /**
   * Private constructor, reached only through create.
   */
  private VirtualPenDeviceDetailViewModel_Factory(
      Provider destinationArgsProvider,
      Provider viewModelScopeProvider,
      Provider deviceStoreProvider, Provider historySyncProvider,
      Provider unsyncedVirtualPenDoseCacheProvider,
      Provider ioCoroutineScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.historySyncProvider = historySyncProvider;
    this.unsyncedVirtualPenDoseCacheProvider = unsyncedVirtualPenDoseCacheProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  /**
   * Builds a new view model on every call and resolves all six providers each time. No instance is
   * kept here.
   */
  @Override
  public VirtualPenDeviceDetailViewModel get() {
    // Each cast is unchecked at compile time, so a provider bound to the wrong type throws
    // ClassCastException here.
    return newInstance((DestinationArgsProvider) destinationArgsProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (DeviceStore) deviceStoreProvider.get(), (HistorySync) historySyncProvider.get(), (UnsyncedVirtualPenDoseCache) unsyncedVirtualPenDoseCacheProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  /**
   * Static wiring entry that stores the providers and resolves none of them.
   */
  public static VirtualPenDeviceDetailViewModel_Factory create(
      Provider destinationArgsProvider,
      Provider viewModelScopeProvider, Provider deviceStoreProvider,
      Provider historySyncProvider,
      Provider unsyncedVirtualPenDoseCacheProvider,
      Provider ioCoroutineScopeProvider) {
    return new VirtualPenDeviceDetailViewModel_Factory(destinationArgsProvider, viewModelScopeProvider, deviceStoreProvider, historySyncProvider, unsyncedVirtualPenDoseCacheProvider, ioCoroutineScopeProvider);
  }

  /**
   * The args provider is typed to the detail fragment's Args, binding this view model to that
   * destination's arguments.
   */
  public static VirtualPenDeviceDetailViewModel newInstance(
      DestinationArgsProvider<VirtualPenDeviceDetailFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope, DeviceStore deviceStore, HistorySync historySync,
      UnsyncedVirtualPenDoseCache unsyncedVirtualPenDoseCache,
      IoCoroutineScope ioCoroutineScope) {
    return new VirtualPenDeviceDetailViewModel(destinationArgsProvider, viewModelScope, deviceStore, historySync, unsyncedVirtualPenDoseCache, ioCoroutineScope);
  }
}
