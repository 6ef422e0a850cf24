/*
 * Builds LogbookPumpControlEnabledProvider objects for Dagger from four inputs: pump control
 * usage, a user-features HTTP service, user preferences and the user session provider. create
 * stores the four providers once. Each get() reads them in field order and passes them through
 * newInstance to the constructor, producing a new object per call. newInstance also serves callers
 * that already hold the four dependencies.
 */
package com.meldalio.logbook.integration.pump;

import com.meldalio.logbook.common.enabledfeature.android.featurestatus.UserFeaturesHttpService;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LogbookPumpControlEnabledProvider_Factory implements Factory<LogbookPumpControlEnabledProvider> {
  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  // The HTTP service is only obtained from its provider during get(); creating the factory does
  // not touch it.
  private final Provider<UserFeaturesHttpService> userFeaturesHttpServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  // Holds a provider of UserSessionProvider, so each get() asks this provider for the session
  // provider object; the session itself is not read here.
  private final Provider<UserSessionProvider> userSessionProvider;

  // Private, so instances come only from create; the four providers are stored without checks.
  private LogbookPumpControlEnabledProvider_Factory(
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
    // Reads the four providers in field order. If one throws, the later ones are not asked and
    // nothing is constructed.
    return newInstance(pumpControlUsageProvider.get(), userFeaturesHttpServiceProvider.get(), userPreferencesProvider.get(), userSessionProvider.get());
  }

  public static LogbookPumpControlEnabledProvider_Factory create(
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<UserFeaturesHttpService> userFeaturesHttpServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new LogbookPumpControlEnabledProvider_Factory(pumpControlUsageProvider, userFeaturesHttpServiceProvider, userPreferencesProvider, userSessionProvider);
  }

  // Parameter order matches the constructor, and all four types differ, so a swapped argument is a
  // compile error.
  public static LogbookPumpControlEnabledProvider newInstance(PumpControlUsage pumpControlUsage,
      UserFeaturesHttpService userFeaturesHttpService, UserPreferences userPreferences,
      UserSessionProvider userSessionProvider) {
    return new LogbookPumpControlEnabledProvider(pumpControlUsage, userFeaturesHttpService, userPreferences, userSessionProvider);
  }
}
