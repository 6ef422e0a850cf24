/*
 * Dagger factory that assembles UserPrefsSyncService from six collaborators: stored user
 * preferences, the preferences HTTP service, a resource provider, a date-time format provider, an
 * IO coroutine scope and a user session provider. create only records the providers, and get()
 * resolves all six in constructor order before handing them to newInstance. Each get() therefore
 * performs six lookups and returns a newly constructed service.
 */
package com.meldalio.android.sync.service;

import com.meldalio.android.net.PreferencesHttpService;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.time.DateTimeFormatProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPrefsSyncService_Factory implements Factory<UserPrefsSyncService> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<PreferencesHttpService> preferencesHttpServiceProvider;

  /**
   * This field holds a Dagger Provider of ResourceProvider, not a ResourceProvider itself. The
   * same holds for dateTimeFormatProvider and userSessionProvider, whose names also lack a second
   * Provider suffix.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateTimeFormatProvider> dateTimeFormatProvider;

  /**
   * Resolved only when get() runs, so the service receives whatever coroutine scope the binding
   * supplies at that moment, not at factory creation.
   */
  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private UserPrefsSyncService_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.preferencesHttpServiceProvider = preferencesHttpServiceProvider;
    this.resourceProvider = resourceProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public UserPrefsSyncService get() {
    return newInstance(userPreferencesProvider.get(), preferencesHttpServiceProvider.get(), resourceProvider.get(), dateTimeFormatProvider.get(), ioCoroutineScopeProvider.get(), userSessionProvider.get());
  }

  public static UserPrefsSyncService_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<PreferencesHttpService> preferencesHttpServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateTimeFormatProvider> dateTimeFormatProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new UserPrefsSyncService_Factory(userPreferencesProvider, preferencesHttpServiceProvider, resourceProvider, dateTimeFormatProvider, ioCoroutineScopeProvider, userSessionProvider);
  }

  /**
   * Here the parameters whose names end in Provider are plain dependencies that are already
   * resolved. Only the factory fields wrap them in a Dagger Provider.
   */
  public static UserPrefsSyncService newInstance(UserPreferences userPreferences,
      PreferencesHttpService preferencesHttpService, ResourceProvider resourceProvider,
      DateTimeFormatProvider dateTimeFormatProvider, IoCoroutineScope ioCoroutineScope,
      UserSessionProvider userSessionProvider) {
    return new UserPrefsSyncService(userPreferences, preferencesHttpService, resourceProvider, dateTimeFormatProvider, ioCoroutineScope, userSessionProvider);
  }
}
