/*
 * Builds BlockingScreenCoordinator objects for Dagger from four dependencies: the
 * BlockingScreenService, a logout coordinator destination, the
 * BlockingScreenTypeNavigationProvider and the user session provider. create() stores one Provider
 * per dependency. get() resolves all four in that order and passes them by position to
 * newInstance(), which calls the coordinator constructor.
 */
package com.meldalio.logbook.integration.blockingscreen;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.logout.LogoutArgs;
import com.meldalio.logbook.common.logout.LogoutCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockingScreenCoordinator_Factory implements Factory<BlockingScreenCoordinator> {
  private final Provider<BlockingScreenService> blockingScreenServiceProvider;

  private final Provider<CoordinatorDestination<LogoutCoordinator, LogoutArgs>> logoutProvider;

  private final Provider<BlockingScreenTypeNavigationProvider> navigationProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * Private, so instances come only from create(). The four providers are stored as given, with no
   * null checks, and are not resolved until get() runs.
   */
  private BlockingScreenCoordinator_Factory(
      Provider<BlockingScreenService> blockingScreenServiceProvider,
      Provider<CoordinatorDestination<LogoutCoordinator, LogoutArgs>> logoutProvider,
      Provider<BlockingScreenTypeNavigationProvider> navigationProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.blockingScreenServiceProvider = blockingScreenServiceProvider;
    this.logoutProvider = logoutProvider;
    this.navigationProvider = navigationProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BlockingScreenCoordinator get() {
    // Nothing is cached here: each call resolves all four providers and constructs a new
    // coordinator. Whether the service or session object is shared between coordinators depends on
    // how those providers are bound. If one provider throws, the providers after it are never
    // asked.
    return newInstance(blockingScreenServiceProvider.get(), logoutProvider.get(), navigationProvider.get(), userSessionProvider.get());
  }

  public static BlockingScreenCoordinator_Factory create(
      Provider<BlockingScreenService> blockingScreenServiceProvider,
      Provider<CoordinatorDestination<LogoutCoordinator, LogoutArgs>> logoutProvider,
      Provider<BlockingScreenTypeNavigationProvider> navigationProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new BlockingScreenCoordinator_Factory(blockingScreenServiceProvider, logoutProvider, navigationProvider, userSessionProvider);
  }

  /**
   * Takes ready values instead of Providers, so a coordinator can be assembled directly. Argument
   * order must match the coordinator constructor.
   */
  public static BlockingScreenCoordinator newInstance(BlockingScreenService blockingScreenService,
      CoordinatorDestination<LogoutCoordinator, LogoutArgs> logout,
      BlockingScreenTypeNavigationProvider navigation, UserSessionProvider userSessionProvider) {
    return new BlockingScreenCoordinator(blockingScreenService, logout, navigation, userSessionProvider);
  }
}
