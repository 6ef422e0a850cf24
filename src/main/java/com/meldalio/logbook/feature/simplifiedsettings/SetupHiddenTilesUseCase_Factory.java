/*
 * Builds SetupHiddenTilesUseCase objects for the dependency graph. The factory holds one provider
 * per constructor argument. Each get call pulls a current value from all four providers, in the
 * fixed order bolus calculator usage, sync coordinator, user preferences and user session, and
 * passes them to newInstance, which calls the constructor. create and the public constructor are
 * interchangeable ways to wrap the providers, and newInstance lets a caller that already holds the
 * four objects skip the providers.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupHiddenTilesUseCase_Factory implements Factory<SetupHiddenTilesUseCase> {
  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public SetupHiddenTilesUseCase_Factory(Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SetupHiddenTilesUseCase get() {
    // Nothing is cached here, so whether two get calls return objects that share dependencies
    // depends entirely on how the providers are scoped.
    return newInstance(bolusCalculatorUsageProvider.get(), syncCoordinatorProvider.get(), userPreferencesProvider.get(), userSessionProvider.get());
  }

  public static SetupHiddenTilesUseCase_Factory create(
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new SetupHiddenTilesUseCase_Factory(bolusCalculatorUsageProvider, syncCoordinatorProvider, userPreferencesProvider, userSessionProvider);
  }

  public static SetupHiddenTilesUseCase newInstance(BolusCalculatorUsage bolusCalculatorUsage,
      SyncCoordinator syncCoordinator, UserPreferences userPreferences,
      UserSessionProvider userSessionProvider) {
    // The arguments follow the constructor's parameter order; since all four types differ, a
    // swapped pair would fail to compile rather than mix up values.
    return new SetupHiddenTilesUseCase(bolusCalculatorUsage, syncCoordinator, userPreferences, userSessionProvider);
  }
}
