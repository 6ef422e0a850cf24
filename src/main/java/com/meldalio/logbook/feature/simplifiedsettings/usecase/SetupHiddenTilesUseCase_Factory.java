package com.meldalio.logbook.feature.simplifiedsettings.usecase;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * Every get() asks all four providers again and constructs a fresh SetupHiddenTilesUseCase, so
 * nothing is cached here.
 */
public final class SetupHiddenTilesUseCase_Factory implements d_2 {
  private final g_2 bolusCalculatorUsageProvider;

  private final g_2 syncCoordinatorProvider;

  private final g_2 userPreferencesProvider;

  private final g_2 userSessionProvider;

  private SetupHiddenTilesUseCase_Factory(g_2 bolusCalculatorUsageProvider,
      g_2 syncCoordinatorProvider,
      g_2 userPreferencesProvider,
      g_2 userSessionProvider) {
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SetupHiddenTilesUseCase get() {
    // Providers are queried left to right in this order. Each cast must match the newInstance
    // parameter in the same position, or get() throws ClassCastException.
    return newInstance((BolusCalculatorUsage) bolusCalculatorUsageProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserPreferences) userPreferencesProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. The providers are
   * stored as given, without null checks.
   */
  public static SetupHiddenTilesUseCase_Factory create(
      g_2 bolusCalculatorUsageProvider,
      g_2 syncCoordinatorProvider,
      g_2 userPreferencesProvider,
      g_2 userSessionProvider) {
    return new SetupHiddenTilesUseCase_Factory(bolusCalculatorUsageProvider, syncCoordinatorProvider, userPreferencesProvider, userSessionProvider);
  }

  public static SetupHiddenTilesUseCase newInstance(
      BolusCalculatorUsage bolusCalculatorUsage, SyncCoordinator syncCoordinator,
      UserPreferences userPreferences, UserSessionProvider userSessionProvider) {
    return new SetupHiddenTilesUseCase(bolusCalculatorUsage, syncCoordinator, userPreferences, userSessionProvider);
  }
}
