/*
 * Dagger factory that builds an AreAirshotsMarkedCardViewModel from a DeviceStore, a MainNavigator
 * and a DispatcherProvider. get() pulls one value from each provider and forwards them to
 * newInstance, which calls the view model constructor. The factory keeps no instance, so every
 * get() yields a new view model.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreAirshotsMarkedCardViewModel_Factory implements Factory<AreAirshotsMarkedCardViewModel> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  /**
   * Despite its name, this field is a Provider that wraps a DispatcherProvider; its get() returns
   * the DispatcherProvider object the view model receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public AreAirshotsMarkedCardViewModel_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AreAirshotsMarkedCardViewModel_Factory create(
      Provider<DeviceStore> deviceStoreProvider, Provider<MainNavigator> mainNavigatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AreAirshotsMarkedCardViewModel_Factory(deviceStoreProvider, mainNavigatorProvider, dispatcherProvider);
  }

  public static AreAirshotsMarkedCardViewModel newInstance(DeviceStore deviceStore,
      MainNavigator mainNavigator, DispatcherProvider dispatcherProvider) {
    return new AreAirshotsMarkedCardViewModel(deviceStore, mainNavigator, dispatcherProvider);
  }

  /**
   * Values are pulled in constructor order: device store, navigator, dispatcher provider.
   */
  @Override
  public AreAirshotsMarkedCardViewModel get() {
    return newInstance(deviceStoreProvider.get(), mainNavigatorProvider.get(), dispatcherProvider.get());
  }
}
