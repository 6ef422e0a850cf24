/*
 * Supplies UserPreferencesChangedUserService objects from six providers: the current activity, app
 * build config, resources, sync coordinator, user preferences and user session. create stores the
 * providers once. Every get call resolves all six in constructor order and hands them to
 * newInstance, which calls the constructor directly and can also be used without providers.
 */
package com.meldalio.logbook.common.legacy.userpreferences;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPreferencesChangedUserService_Factory implements Factory {
  private final Provider currentActivityProvider;

  private final Provider appBuildConfigProvider;

  private final Provider resourceProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider userPreferencesProvider;

  private final Provider userSessionProvider;

  private UserPreferencesChangedUserService_Factory(
      Provider currentActivityProvider,
      Provider appBuildConfigProvider, Provider resourceProvider,
      Provider syncCoordinatorProvider,
      Provider userPreferencesProvider,
      Provider userSessionProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.resourceProvider = resourceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public UserPreferencesChangedUserService get() {
    // Each provider is read on every call, and its raw result is cast to the constructor's
    // parameter type. A provider that returns the wrong type fails here with ClassCastException
    // rather than at create.
    return newInstance((CurrentActivityProvider) currentActivityProvider.get(), (AppBuildConfig) appBuildConfigProvider.get(), (ResourceProvider) resourceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserPreferences) userPreferencesProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private. The providers
   * must be passed in constructor order: all six share the raw Provider type, so a swap compiles
   * but fails at get.
   */
  public static UserPreferencesChangedUserService_Factory create(
      Provider currentActivityProvider,
      Provider appBuildConfigProvider, Provider resourceProvider,
      Provider syncCoordinatorProvider,
      Provider userPreferencesProvider,
      Provider userSessionProvider) {
    return new UserPreferencesChangedUserService_Factory(currentActivityProvider, appBuildConfigProvider, resourceProvider, syncCoordinatorProvider, userPreferencesProvider, userSessionProvider);
  }

  public static UserPreferencesChangedUserService newInstance(
      CurrentActivityProvider currentActivityProvider, AppBuildConfig appBuildConfig,
      ResourceProvider resourceProvider, SyncCoordinator syncCoordinator,
      UserPreferences userPreferences, UserSessionProvider userSessionProvider) {
    return new UserPreferencesChangedUserService(currentActivityProvider, appBuildConfig, resourceProvider, syncCoordinator, userPreferences, userSessionProvider);
  }
}
