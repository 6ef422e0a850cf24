/*
 * Constructs LogbookPumpControlEnabledProvider from a pump control usage, the user features HTTP
 * service, user preferences and the user session provider. The four providers are stored at
 * creation and resolved together in get(), in the order usage, HTTP service, preferences, session.
 * newInstance then passes them by position to the constructor. Nothing is cached, so each get()
 * yields a separate enabled provider.
 */
package com.meldalio.logbook.integration.pump.internal;

import com.meldalio.logbook.common.enabledfeature.android.featurestatus.UserFeaturesHttpService;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookPumpControlEnabledProvider_Factory implements Factory<LogbookPumpControlEnabledProvider> {
  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<UserFeaturesHttpService> userFeaturesHttpServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Provider of a UserSessionProvider object, so get() returns the session provider rather than a
   * session.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  public LogbookPumpControlEnabledProvider_Factory(
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<UserFeaturesHttpService> userFeaturesHttpServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.userFeaturesHttpServiceProvider = userFeaturesHttpServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LogbookPumpControlEnabledProvider get() {
    // All four providers are asked on each call, even if the resulting object uses only some of
    // them.
    return newInstance(pumpControlUsageProvider.get(), userFeaturesHttpServiceProvider.get(), userPreferencesProvider.get(), userSessionProvider.get());
  }

  public static LogbookPumpControlEnabledProvider_Factory create(
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<UserFeaturesHttpService> userFeaturesHttpServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new LogbookPumpControlEnabledProvider_Factory(pumpControlUsageProvider, userFeaturesHttpServiceProvider, userPreferencesProvider, userSessionProvider);
  }

  public static LogbookPumpControlEnabledProvider newInstance(
      PumpControlUsage pumpControlUsage, UserFeaturesHttpService userFeaturesHttpService,
      UserPreferences userPreferences, UserSessionProvider userSessionProvider) {
    // Values are passed by position; because each of the four has a distinct type, a mismatch with
    // the constructor's parameter order shows up as a compile error.
    return new LogbookPumpControlEnabledProvider(pumpControlUsage, userFeaturesHttpService, userPreferences, userSessionProvider);
  }
}
