package com.meldalio.android.sync.service;

import com.meldalio.android.net.PreferencesHttpService;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.time.DateTimeFormatProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.Factory;
import zt.Provider2;

/**
 * Builds UserPrefsSyncService from six providers. The resourceProvider and userSessionProvider
 * fields are named after their dependency type, so calling get() on them returns a
 * ResourceProvider and a UserSessionProvider.
 */
public final class UserPrefsSyncService_Factory implements Factory<UserPrefsSyncService> {
  private final Provider2<UserPreferences> userPreferencesProvider;

  private final Provider2<PreferencesHttpService> preferencesHttpServiceProvider;

  private final Provider2<ResourceProvider> resourceProvider;

  private final Provider2<DateTimeFormatProvider> dateTimeFormatProvider;

  private final Provider2<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider2<UserSessionProvider> userSessionProvider;

  private UserPrefsSyncService_Factory(Provider2<UserPreferences> userPreferencesProvider,
      Provider2<PreferencesHttpService> preferencesHttpServiceProvider,
      Provider2<ResourceProvider> resourceProvider,
      Provider2<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider2<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider2<UserSessionProvider> userSessionProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.preferencesHttpServiceProvider = preferencesHttpServiceProvider;
    this.resourceProvider = resourceProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public UserPrefsSyncService get() {
    // Each call resolves all six providers, including the IO coroutine scope. Whether the service
    // shares a scope with other objects depends on how that provider is scoped.
    return newInstance(userPreferencesProvider.get(), preferencesHttpServiceProvider.get(), resourceProvider.get(), dateTimeFormatProvider.get(), ioCoroutineScopeProvider.get(), userSessionProvider.get());
  }

  public static UserPrefsSyncService_Factory create(
      Provider2<UserPreferences> userPreferencesProvider,
      Provider2<PreferencesHttpService> preferencesHttpServiceProvider,
      Provider2<ResourceProvider> resourceProvider,
      Provider2<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider2<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider2<UserSessionProvider> userSessionProvider) {
    return new UserPrefsSyncService_Factory(userPreferencesProvider, preferencesHttpServiceProvider, resourceProvider, dateTimeFormatProvider, ioCoroutineScopeProvider, userSessionProvider);
  }

  /**
   * Direct construction with already-resolved dependencies. The argument order must match
   * UserPrefsSyncService's constructor.
   */
  public static UserPrefsSyncService newInstance(UserPreferences userPreferences,
      PreferencesHttpService preferencesHttpService, ResourceProvider resourceProvider,
      DateTimeFormatProvider dateTimeFormatProvider, IoCoroutineScope ioCoroutineScope,
      UserSessionProvider userSessionProvider) {
    return new UserPrefsSyncService(userPreferences, preferencesHttpService, resourceProvider, dateTimeFormatProvider, ioCoroutineScope, userSessionProvider);
  }
}
