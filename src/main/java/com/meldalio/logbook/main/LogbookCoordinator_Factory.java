/*
 * Assembles a LogbookCoordinator from four injected collaborators: connectivity state, a home
 * fragment provider, a destination for the unified home coordinator, and an edit-entry navigator.
 * The constructor only stores the four Providers. get() resolves each of them at call time, in
 * field order, and forwards the results by position to newInstance. create is the static entry
 * point for wiring the factory, while newInstance skips the Providers entirely.
 */
package com.meldalio.logbook.main;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.features.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.legacy.api.EditEntryNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookCoordinator_Factory implements Factory<LogbookCoordinator> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<HomeFragmentProvider> homeFragmentProvider;

  /**
   * The generic arguments must match exactly, so a destination with any other coordinator or args
   * type will not bind here.
   */
  private final Provider<CoordinatorDestination<HomeCoordinator, EmptyDestinationArgs>> unifiedHomeProvider;

  private final Provider<EditEntryNavigator> editEntryNavigatorProvider;

  public LogbookCoordinator_Factory(Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<HomeFragmentProvider> homeFragmentProvider,
      Provider<CoordinatorDestination<HomeCoordinator, EmptyDestinationArgs>> unifiedHomeProvider,
      Provider<EditEntryNavigator> editEntryNavigatorProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.homeFragmentProvider = homeFragmentProvider;
    this.unifiedHomeProvider = unifiedHomeProvider;
    this.editEntryNavigatorProvider = editEntryNavigatorProvider;
  }

  @Override
  public LogbookCoordinator get() {
    // Providers are resolved left to right. If one throws, the remaining ones are not called and
    // no coordinator is built.
    return newInstance(connectivityStateProvider.get(), homeFragmentProvider.get(), unifiedHomeProvider.get(), editEntryNavigatorProvider.get());
  }

  public static LogbookCoordinator_Factory create(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<HomeFragmentProvider> homeFragmentProvider,
      Provider<CoordinatorDestination<HomeCoordinator, EmptyDestinationArgs>> unifiedHomeProvider,
      Provider<EditEntryNavigator> editEntryNavigatorProvider) {
    return new LogbookCoordinator_Factory(connectivityStateProvider, homeFragmentProvider, unifiedHomeProvider, editEntryNavigatorProvider);
  }

  public static LogbookCoordinator newInstance(ConnectivityStateProvider connectivityStateProvider,
      HomeFragmentProvider homeFragmentProvider,
      CoordinatorDestination<HomeCoordinator, EmptyDestinationArgs> unifiedHomeProvider,
      EditEntryNavigator editEntryNavigator) {
    // Argument order must match the LogbookCoordinator constructor, and each call creates a new
    // coordinator.
    return new LogbookCoordinator(connectivityStateProvider, homeFragmentProvider, unifiedHomeProvider, editEntryNavigator);
  }
}
