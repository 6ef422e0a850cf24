/*
 * Creates UserPreferencesChangedAppService objects through Dagger's Factory interface from six
 * providers covering the current activity, build configuration, resources, sync coordination, user
 * preferences and user session. The constructor or create stores the providers once. Each get()
 * resolves all six, left to right in declaration order, and newInstance passes them to the service
 * constructor, so every call yields a new service.
 */
package com.meldalio.logbook.common.legacy.userpreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

public final class UserPreferencesChangedAppService_Factory implements Factory<UserPreferencesChangedAppService> {
  /**
   * Despite its name this field is a Provider of a CurrentActivityProvider. The same holds for
   * resourceProvider and userSessionProvider, each of which wraps a type whose name already ends
   * in Provider.
   */
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * No provider is called or null-checked here; a null one surfaces as a NullPointerException on
   * the first get().
   */
  public UserPreferencesChangedAppService_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.resourceProvider = resourceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public UserPreferencesChangedAppService get() {
    // Dependencies are resolved again on every call rather than cached, so two get() calls ask
    // each provider twice.
    return newInstance(currentActivityProvider.get(), appBuildConfigProvider.get(), resourceProvider.get(), syncCoordinatorProvider.get(), userPreferencesProvider.get(), userSessionProvider.get());
  }

  public static UserPreferencesChangedAppService_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new UserPreferencesChangedAppService_Factory(currentActivityProvider, appBuildConfigProvider, resourceProvider, syncCoordinatorProvider, userPreferencesProvider, userSessionProvider);
  }

  /**
   * This parameter order is the contract shared by get(), create and the constructor. Any
   * reordering here must be matched in the service constructor call below.
   */
  public static UserPreferencesChangedAppService newInstance(
      CurrentActivityProvider currentActivityProvider, AppBuildConfig appBuildConfig,
      ResourceProvider resourceProvider, SyncCoordinator syncCoordinator,
      UserPreferences userPreferences, UserSessionProvider userSessionProvider) {
    return new UserPreferencesChangedAppService(currentActivityProvider, appBuildConfig, resourceProvider, syncCoordinator, userPreferences, userSessionProvider);
  }
}
