/*
 * Builds ScanCoordinator objects for Dagger from a provider of EnsureBtLocationCoordinator and a
 * provider of MainNavigator. get() takes one value from each provider and passes both to
 * newInstance(), which constructs the scan coordinator, so every call yields a new
 * ScanCoordinator.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCoordinator_Factory implements Factory<ScanCoordinator> {
  private final Provider<EnsureBtLocationCoordinator> btLocationCoordinatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public ScanCoordinator_Factory(
      Provider<EnsureBtLocationCoordinator> btLocationCoordinatorProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.btLocationCoordinatorProvider = btLocationCoordinatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public ScanCoordinator get() {
    // The EnsureBtLocationCoordinator is obtained through its provider at this point. Whether it
    // is new or shared for each call is decided by that provider, not by this factory.
    return newInstance(btLocationCoordinatorProvider.get(), mainNavigatorProvider.get());
  }

  public static ScanCoordinator_Factory create(
      Provider<EnsureBtLocationCoordinator> btLocationCoordinatorProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new ScanCoordinator_Factory(btLocationCoordinatorProvider, mainNavigatorProvider);
  }

  public static ScanCoordinator newInstance(EnsureBtLocationCoordinator btLocationCoordinator,
      MainNavigator mainNavigator) {
    return new ScanCoordinator(btLocationCoordinator, mainNavigator);
  }
}
