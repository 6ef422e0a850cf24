/*
 * Supplies BluetoothDeviceSuccessCoordinator objects to Dagger, built around a MainNavigator. The
 * factory keeps only the navigator provider; get() resolves it on each call and passes it to
 * newInstance, so every call returns a new coordinator.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothDeviceSuccessCoordinator_Factory implements Factory<BluetoothDeviceSuccessCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  public BluetoothDeviceSuccessCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public BluetoothDeviceSuccessCoordinator get() {
    return newInstance(mainNavigatorProvider.get());
  }

  public static BluetoothDeviceSuccessCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider) {
    return new BluetoothDeviceSuccessCoordinator_Factory(mainNavigatorProvider);
  }

  /**
   * Must stay in step with the coordinator constructor's single MainNavigator parameter, since
   * both get() and direct callers build through here.
   */
  public static BluetoothDeviceSuccessCoordinator newInstance(MainNavigator mainNavigator) {
    return new BluetoothDeviceSuccessCoordinator(mainNavigator);
  }
}
