/*
 * Produces DeviceOverviewCoordinator objects for Dagger from a single MainNavigator provider. The
 * constructor or create() keeps the provider. Each get() fetches a navigator from it and hands it
 * to newInstance(), which constructs a new coordinator, so nothing is cached between calls.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceOverviewCoordinator_Factory implements Factory<DeviceOverviewCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  public DeviceOverviewCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public DeviceOverviewCoordinator get() {
    return newInstance(mainNavigatorProvider.get());
  }

  public static DeviceOverviewCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider) {
    return new DeviceOverviewCoordinator_Factory(mainNavigatorProvider);
  }

  public static DeviceOverviewCoordinator newInstance(MainNavigator mainNavigator) {
    return new DeviceOverviewCoordinator(mainNavigator);
  }
}
