/*
 * Produces LeBondingCoordinator objects for Dagger from a MainNavigator provider. The provider is
 * stored once. Each get() takes a navigator from it and passes it to newInstance(), which
 * constructs a new coordinator on every call.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeBondingCoordinator_Factory implements Factory<LeBondingCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  public LeBondingCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public LeBondingCoordinator get() {
    return newInstance(mainNavigatorProvider.get());
  }

  public static LeBondingCoordinator_Factory create(Provider<MainNavigator> mainNavigatorProvider) {
    return new LeBondingCoordinator_Factory(mainNavigatorProvider);
  }

  public static LeBondingCoordinator newInstance(MainNavigator mainNavigator) {
    return new LeBondingCoordinator(mainNavigator);
  }
}
