/*
 * Builds BluetoothDeviceSuccessCoordinator objects for Dagger from two providers, a MainNavigator
 * and a SyncDataUseCase. The constructor or create() stores the providers. Each get() asks both
 * for a value and passes them to newInstance(), which calls the coordinator's constructor, so
 * every get() yields a new coordinator.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator;

import com.meldalio.logbook.common.connectionflow.shared.device.SyncDataUseCase;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothDeviceSuccessCoordinator_Factory implements Factory<BluetoothDeviceSuccessCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<SyncDataUseCase> syncDataUseCaseProvider;

  public BluetoothDeviceSuccessCoordinator_Factory(
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<SyncDataUseCase> syncDataUseCaseProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.syncDataUseCaseProvider = syncDataUseCaseProvider;
  }

  @Override
  public BluetoothDeviceSuccessCoordinator get() {
    // The providers are queried here, at get() time, not when the factory is built, so whether the
    // navigator and use case are shared or fresh depends on the providers passed in.
    return newInstance(mainNavigatorProvider.get(), syncDataUseCaseProvider.get());
  }

  public static BluetoothDeviceSuccessCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<SyncDataUseCase> syncDataUseCaseProvider) {
    return new BluetoothDeviceSuccessCoordinator_Factory(mainNavigatorProvider, syncDataUseCaseProvider);
  }

  public static BluetoothDeviceSuccessCoordinator newInstance(MainNavigator mainNavigator,
      SyncDataUseCase syncDataUseCase) {
    return new BluetoothDeviceSuccessCoordinator(mainNavigator, syncDataUseCase);
  }
}
