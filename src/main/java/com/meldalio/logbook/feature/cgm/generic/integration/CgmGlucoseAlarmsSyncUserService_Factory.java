/*
 * Supplies CgmGlucoseAlarmsSyncUserService objects to Dagger from a UserPreferences provider and a
 * SyncUserPrefsUseCase provider. create stores both providers in a new factory. get resolves them,
 * in that order, and passes them to newInstance, which calls the service constructor.
 */
package com.meldalio.logbook.feature.cgm.generic.integration;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.SyncUserPrefsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmGlucoseAlarmsSyncUserService_Factory implements Factory<CgmGlucoseAlarmsSyncUserService> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SyncUserPrefsUseCase> syncUserPrefsUseCaseProvider;

  private CgmGlucoseAlarmsSyncUserService_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<SyncUserPrefsUseCase> syncUserPrefsUseCaseProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.syncUserPrefsUseCaseProvider = syncUserPrefsUseCaseProvider;
  }

  @Override
  public CgmGlucoseAlarmsSyncUserService get() {
    // Builds a new service on each call and keeps no reference to it. Any sharing of one service
    // between callers has to come from how this factory is bound, not from this code.
    return newInstance(userPreferencesProvider.get(), syncUserPrefsUseCaseProvider.get());
  }

  public static CgmGlucoseAlarmsSyncUserService_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SyncUserPrefsUseCase> syncUserPrefsUseCaseProvider) {
    return new CgmGlucoseAlarmsSyncUserService_Factory(userPreferencesProvider, syncUserPrefsUseCaseProvider);
  }

  public static CgmGlucoseAlarmsSyncUserService newInstance(UserPreferences userPreferences,
      SyncUserPrefsUseCase syncUserPrefsUseCase) {
    return new CgmGlucoseAlarmsSyncUserService(userPreferences, syncUserPrefsUseCase);
  }
}
