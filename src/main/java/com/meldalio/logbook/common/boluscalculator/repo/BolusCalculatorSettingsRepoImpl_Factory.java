package com.meldalio.logbook.common.boluscalculator.repo;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.integralversionedstorage.IntegralVersionedStorage;
import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Builds a BolusCalculatorSettingsRepoImpl from four g_2 values. Every get() constructs a new
 * repo, so any state the repo holds is not shared through this class.
 */
public final class BolusCalculatorSettingsRepoImpl_Factory implements d_2 {
  /**
   * This field is a g_2 that must yield a DispatcherProvider. Sharing the name does not make it
   * one.
   */
  private final g_2 dispatcherProvider;

  private final g_2 integralVersionedStorageProvider;

  private final g_2 userPreferencesProvider;

  private final g_2 getActiveBgUnitRestrictionProvider;

  private BolusCalculatorSettingsRepoImpl_Factory(g_2 dispatcherProvider,
      g_2 integralVersionedStorageProvider,
      g_2 userPreferencesProvider,
      g_2 getActiveBgUnitRestrictionProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.integralVersionedStorageProvider = integralVersionedStorageProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.getActiveBgUnitRestrictionProvider = getActiveBgUnitRestrictionProvider;
  }

  @Override
  public BolusCalculatorSettingsRepoImpl get() {
    // All four values are resolved on each call. The first one with the wrong type throws
    // ClassCastException before the repo is built.
    return newInstance((DispatcherProvider) dispatcherProvider.get(), (IntegralVersionedStorage) integralVersionedStorageProvider.get(), (UserPreferences) userPreferencesProvider.get(), (GetActiveBgUnitRestrictionUseCase) getActiveBgUnitRestrictionProvider.get());
  }

  /**
   * The four parameters share the type g_2. Their order must be dispatcher, storage, user
   * preferences, then BG unit restriction.
   */
  public static BolusCalculatorSettingsRepoImpl_Factory create(
      g_2 dispatcherProvider,
      g_2 integralVersionedStorageProvider,
      g_2 userPreferencesProvider,
      g_2 getActiveBgUnitRestrictionProvider) {
    return new BolusCalculatorSettingsRepoImpl_Factory(dispatcherProvider, integralVersionedStorageProvider, userPreferencesProvider, getActiveBgUnitRestrictionProvider);
  }

  public static BolusCalculatorSettingsRepoImpl newInstance(
      DispatcherProvider dispatcherProvider, IntegralVersionedStorage integralVersionedStorage,
      UserPreferences userPreferences,
      GetActiveBgUnitRestrictionUseCase getActiveBgUnitRestriction) {
    return new BolusCalculatorSettingsRepoImpl(dispatcherProvider, integralVersionedStorage, userPreferences, getActiveBgUnitRestriction);
  }
}
