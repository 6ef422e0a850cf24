/*
 * Supplies ScanCoordinator to Dagger from a ScanSetupCoordinator provider and a MainNavigator
 * provider. create() only stores the providers. Each get() resolves both, setup coordinator first,
 * and passes them to newInstance(), which invokes the constructor in that same order.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScanCoordinator_Factory implements Factory<ScanCoordinator> {
  /**
   * Whether get() receives a new or a shared ScanSetupCoordinator depends on this provider, not on
   * this factory.
   */
  private final Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private ScanCoordinator_Factory(Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.scanSetupCoordinatorProvider = scanSetupCoordinatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public ScanCoordinator get() {
    return newInstance(scanSetupCoordinatorProvider.get(), mainNavigatorProvider.get());
  }

  public static ScanCoordinator_Factory create(
      Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new ScanCoordinator_Factory(scanSetupCoordinatorProvider, mainNavigatorProvider);
  }

  public static ScanCoordinator newInstance(ScanSetupCoordinator scanSetupCoordinator,
      MainNavigator mainNavigator) {
    return new ScanCoordinator(scanSetupCoordinator, mainNavigator);
  }
}
