/*
 * Builds SyncErrorWarningCardViewModel instances for Dagger from three providers: device store,
 * main navigator and dispatcher provider. The providers are held unchanged from construction, and
 * none is read until get runs. newInstance holds the one constructor call that both paths share.
 */
package com.meldalio.logbook.feature.pen.generic.ui.syncerror;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncErrorWarningCardViewModel_Factory implements Factory<SyncErrorWarningCardViewModel> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SyncErrorWarningCardViewModel_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SyncErrorWarningCardViewModel get() {
    // Providers are read in constructor-parameter order on every call, so each get yields a fresh
    // view model built from whatever each provider returns at that moment.
    return newInstance(deviceStoreProvider.get(), mainNavigatorProvider.get(), dispatcherProvider.get());
  }

  public static SyncErrorWarningCardViewModel_Factory create(
      Provider<DeviceStore> deviceStoreProvider, Provider<MainNavigator> mainNavigatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SyncErrorWarningCardViewModel_Factory(deviceStoreProvider, mainNavigatorProvider, dispatcherProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies.
   */
  public static SyncErrorWarningCardViewModel newInstance(DeviceStore deviceStore,
      MainNavigator mainNavigator, DispatcherProvider dispatcherProvider) {
    return new SyncErrorWarningCardViewModel(deviceStore, mainNavigator, dispatcherProvider);
  }
}
