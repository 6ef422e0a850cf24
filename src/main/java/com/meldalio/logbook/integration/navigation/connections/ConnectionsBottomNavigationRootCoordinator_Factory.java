/*
 * Dagger factory that builds ConnectionsBottomNavigationRootCoordinator from two coordinator
 * destinations, one for RalneNex sync help and one for RalneNex connection. create captures the
 * two providers. Each get asks both providers for a value and passes them to newInstance, so every
 * call yields a new coordinator.
 */
package com.meldalio.logbook.integration.navigation.connections;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexConnectionCoordinator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexSyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectionsBottomNavigationRootCoordinator_Factory implements Factory {
  /**
   * The providers are raw and are resolved only in get; building the factory creates neither
   * destination.
   */
  private final Provider ralneNexSyncHelpProvider;

  private final Provider ralneNexConnectionProvider;

  private ConnectionsBottomNavigationRootCoordinator_Factory(
      Provider ralneNexSyncHelpProvider,
      Provider ralneNexConnectionProvider) {
    this.ralneNexSyncHelpProvider = ralneNexSyncHelpProvider;
    this.ralneNexConnectionProvider = ralneNexConnectionProvider;
  }

  @Override
  public ConnectionsBottomNavigationRootCoordinator get() {
    // Each cast throws ClassCastException if its provider yields something other than a
    // CoordinatorDestination. Both arguments erase to the same type, so the sync-help provider
    // must stay first; swapping them would still compile but would wire the wrong destination.
    return newInstance((CoordinatorDestination) ralneNexSyncHelpProvider.get(), (CoordinatorDestination) ralneNexConnectionProvider.get());
  }

  public static ConnectionsBottomNavigationRootCoordinator_Factory create(
      Provider ralneNexSyncHelpProvider,
      Provider ralneNexConnectionProvider) {
    return new ConnectionsBottomNavigationRootCoordinator_Factory(ralneNexSyncHelpProvider, ralneNexConnectionProvider);
  }

  public static ConnectionsBottomNavigationRootCoordinator newInstance(
      CoordinatorDestination<RalneNexSyncCoordinator, RalneNexSyncCoordinator.RalneNexSyncDestinationArgs> ralneNexSyncHelpDestination,
      CoordinatorDestination<RalneNexConnectionCoordinator, ConnectionDestinationArgs> ralneNexConnectionDestination) {
    return new ConnectionsBottomNavigationRootCoordinator(ralneNexSyncHelpDestination, ralneNexConnectionDestination);
  }
}
