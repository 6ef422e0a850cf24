/*
 * Produces ConnectionsBottomNavigationRootCoordinator instances for Dagger from a single Provider
 * of the CGM simulator destination provider, resolved only inside get(). Both get() and the static
 * newInstance end in the constructor; newInstance serves callers that already hold the resolved
 * dependency.
 */
package com.meldalio.logbook.integration.navigation;

import com.meldalio.logbook.common.crossmodulenavigation.CgmSimulatorDestinationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionsBottomNavigationRootCoordinator_Factory implements Factory<ConnectionsBottomNavigationRootCoordinator> {
  private final Provider<CgmSimulatorDestinationProvider> cgmSimulatorDestinationProvider;

  public ConnectionsBottomNavigationRootCoordinator_Factory(
      Provider<CgmSimulatorDestinationProvider> cgmSimulatorDestinationProvider) {
    this.cgmSimulatorDestinationProvider = cgmSimulatorDestinationProvider;
  }

  @Override
  public ConnectionsBottomNavigationRootCoordinator get() {
    // Nothing is cached, so each call resolves the Provider again and returns a new coordinator.
    return newInstance(cgmSimulatorDestinationProvider.get());
  }

  public static ConnectionsBottomNavigationRootCoordinator_Factory create(
      Provider<CgmSimulatorDestinationProvider> cgmSimulatorDestinationProvider) {
    return new ConnectionsBottomNavigationRootCoordinator_Factory(cgmSimulatorDestinationProvider);
  }

  public static ConnectionsBottomNavigationRootCoordinator newInstance(
      CgmSimulatorDestinationProvider cgmSimulatorDestinationProvider) {
    return new ConnectionsBottomNavigationRootCoordinator(cgmSimulatorDestinationProvider);
  }
}
