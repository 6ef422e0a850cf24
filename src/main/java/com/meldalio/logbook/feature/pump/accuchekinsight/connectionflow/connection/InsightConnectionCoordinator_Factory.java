/*
 * Builds InsightConnectionCoordinator instances for dependency injection. create stores a
 * MainNavigator provider and a ScanSetupCoordinator provider. Each get call reads both providers
 * and passes the values to newInstance, which calls the coordinator constructor. The factory keeps
 * nothing but the providers, so the providers decide whether the dependencies are shared between
 * coordinators.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection;

import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanSetupCoordinator;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightConnectionCoordinator_Factory implements Factory<InsightConnectionCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider;

  private InsightConnectionCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider,
      Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.scanSetupCoordinatorProvider = scanSetupCoordinatorProvider;
  }

  @Override
  public InsightConnectionCoordinator get() {
    // Each call builds a new coordinator, reading the providers in the order of the constructor
    // parameters.
    return newInstance(mainNavigatorProvider.get(), scanSetupCoordinatorProvider.get());
  }

  public static InsightConnectionCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider) {
    return new InsightConnectionCoordinator_Factory(mainNavigatorProvider, scanSetupCoordinatorProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a coordinator without going through
   * providers.
   */
  public static InsightConnectionCoordinator newInstance(MainNavigator mainNavigator,
      ScanSetupCoordinator scanSetupCoordinator) {
    return new InsightConnectionCoordinator(mainNavigator, scanSetupCoordinator);
  }
}
