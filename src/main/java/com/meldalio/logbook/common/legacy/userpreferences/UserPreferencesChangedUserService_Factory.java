package com.meldalio.logbook.common.legacy.userpreferences;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class UserPreferencesChangedUserService_Factory implements d_2 {
  private final g_2 currentActivityProvider;

  private final g_2 appBuildConfigProvider;

  private final g_2 resourceProvider;

  private final g_2 syncCoordinatorProvider;

  private final g_2 userPreferencesProvider;

  private final g_2 userSessionProvider;

  private UserPreferencesChangedUserService_Factory(
      g_2 currentActivityProvider,
      g_2 appBuildConfigProvider, g_2 resourceProvider,
      g_2 syncCoordinatorProvider,
      g_2 userPreferencesProvider,
      g_2 userSessionProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.resourceProvider = resourceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public UserPreferencesChangedUserService get() {
    // Every get() queries all six providers and builds a new service; no instance is kept here.
    // Each value is cast to its parameter type, so a provider wired to the wrong type throws
    // ClassCastException here.
    return newInstance((CurrentActivityProvider) currentActivityProvider.get(), (AppBuildConfig) appBuildConfigProvider.get(), (ResourceProvider) resourceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserPreferences) userPreferencesProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  /**
   * create only stores the six providers. None of them is queried until get() is called.
   */
  public static UserPreferencesChangedUserService_Factory create(
      g_2 currentActivityProvider,
      g_2 appBuildConfigProvider, g_2 resourceProvider,
      g_2 syncCoordinatorProvider,
      g_2 userPreferencesProvider,
      g_2 userSessionProvider) {
    return new UserPreferencesChangedUserService_Factory(currentActivityProvider, appBuildConfigProvider, resourceProvider, syncCoordinatorProvider, userPreferencesProvider, userSessionProvider);
  }

  /**
   * This builds the service from values that are already resolved, without the providers. The
   * arguments must follow the constructor order.
   */
  public static UserPreferencesChangedUserService newInstance(
      CurrentActivityProvider currentActivityProvider, AppBuildConfig appBuildConfig,
      ResourceProvider resourceProvider, SyncCoordinator syncCoordinator,
      UserPreferences userPreferences, UserSessionProvider userSessionProvider) {
    return new UserPreferencesChangedUserService(currentActivityProvider, appBuildConfig, resourceProvider, syncCoordinator, userPreferences, userSessionProvider);
  }
}
