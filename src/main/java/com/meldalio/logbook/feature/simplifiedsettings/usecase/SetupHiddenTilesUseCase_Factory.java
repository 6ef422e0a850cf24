/*
 * Dagger factory for SetupHiddenTilesUseCase. create captures four providers, and each get() reads
 * them in the order bolus calculator usage, sync coordinator, user preferences, user session. It
 * casts each result and hands the four values to newInstance, which calls the constructor with no
 * checks of its own.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetupHiddenTilesUseCase_Factory implements Factory {
  /**
   * Held in the same order as the constructor parameters. get() must keep that order because
   * newInstance takes them by position, and swapping two providers would surface only as a
   * ClassCastException inside get().
   */
  private final Provider bolusCalculatorUsageProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider userPreferencesProvider;

  private final Provider userSessionProvider;

  private SetupHiddenTilesUseCase_Factory(Provider bolusCalculatorUsageProvider,
      Provider syncCoordinatorProvider,
      Provider userPreferencesProvider,
      Provider userSessionProvider) {
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SetupHiddenTilesUseCase get() {
    return newInstance((BolusCalculatorUsage) bolusCalculatorUsageProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserPreferences) userPreferencesProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  /**
   * Only way to obtain the factory, since the constructor is private; the providers are stored as
   * given and not called until get().
   */
  public static SetupHiddenTilesUseCase_Factory create(
      Provider bolusCalculatorUsageProvider,
      Provider syncCoordinatorProvider,
      Provider userPreferencesProvider,
      Provider userSessionProvider) {
    return new SetupHiddenTilesUseCase_Factory(bolusCalculatorUsageProvider, syncCoordinatorProvider, userPreferencesProvider, userSessionProvider);
  }

  public static SetupHiddenTilesUseCase newInstance(
      BolusCalculatorUsage bolusCalculatorUsage, SyncCoordinator syncCoordinator,
      UserPreferences userPreferences, UserSessionProvider userSessionProvider) {
    return new SetupHiddenTilesUseCase(bolusCalculatorUsage, syncCoordinator, userPreferences, userSessionProvider);
  }
}
