/*
 * Provides SimplifiedSettingsTilesHelperImpl objects by resolving five dependencies: user
 * preferences, sync coordinator, logbook order helper, bolus calculator usage and the user session
 * provider. The providers are captured once at construction. Each get() resolves all five, in that
 * order, and passes the values to newInstance, which calls the helper's constructor. No instance
 * is kept, so repeated calls build separate helpers.
 */
package com.meldalio.logbook.simplifiedlogging;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.util.LogbookOrderHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplifiedSettingsTilesHelperImpl_Factory implements Factory<SimplifiedSettingsTilesHelperImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<LogbookOrderHelper> logbookOrderHelperProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  /**
   * Holds a Provider of UserSessionProvider, so get() passes the resolved UserSessionProvider
   * object itself to the helper.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  public SimplifiedSettingsTilesHelperImpl_Factory(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<LogbookOrderHelper> logbookOrderHelperProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.logbookOrderHelperProvider = logbookOrderHelperProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SimplifiedSettingsTilesHelperImpl get() {
    // All five parameter types differ, so a reordered argument list fails to compile rather than
    // passing the wrong dependency.
    return newInstance(userPreferencesProvider.get(), syncCoordinatorProvider.get(), logbookOrderHelperProvider.get(), bolusCalculatorUsageProvider.get(), userSessionProvider.get());
  }

  public static SimplifiedSettingsTilesHelperImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<LogbookOrderHelper> logbookOrderHelperProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new SimplifiedSettingsTilesHelperImpl_Factory(userPreferencesProvider, syncCoordinatorProvider, logbookOrderHelperProvider, bolusCalculatorUsageProvider, userSessionProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the helper without going through
   * providers. It adds no checks of its own, so null arguments go straight to the constructor.
   */
  public static SimplifiedSettingsTilesHelperImpl newInstance(
      UserPreferences userPreferences, SyncCoordinator syncCoordinator,
      LogbookOrderHelper logbookOrderHelper, BolusCalculatorUsage bolusCalculatorUsage,
      UserSessionProvider userSessionProvider) {
    return new SimplifiedSettingsTilesHelperImpl(userPreferences, syncCoordinator, logbookOrderHelper, bolusCalculatorUsage, userSessionProvider);
  }
}
