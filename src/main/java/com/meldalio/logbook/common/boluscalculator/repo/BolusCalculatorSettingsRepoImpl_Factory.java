package com.meldalio.logbook.common.boluscalculator.repo;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.integralversionedstorage.IntegralVersionedStorage;
import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a BolusCalculatorSettingsRepoImpl from four Provider values. Every get() constructs a new
 * repo, so any state the repo holds is not shared through this class.
 */
public final class BolusCalculatorSettingsRepoImpl_Factory implements Factory {
  /**
   * This field is a Provider that must yield a DispatcherProvider. Sharing the name does not make it
   * one.
   */
  private final Provider dispatcherProvider;

  private final Provider integralVersionedStorageProvider;

  private final Provider userPreferencesProvider;

  private final Provider getActiveBgUnitRestrictionProvider;

  private BolusCalculatorSettingsRepoImpl_Factory(Provider dispatcherProvider,
      Provider integralVersionedStorageProvider,
      Provider userPreferencesProvider,
      Provider getActiveBgUnitRestrictionProvider) {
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
   * The four parameters share the type Provider. Their order must be dispatcher, storage, user
   * preferences, then BG unit restriction.
   */
  public static BolusCalculatorSettingsRepoImpl_Factory create(
      Provider dispatcherProvider,
      Provider integralVersionedStorageProvider,
      Provider userPreferencesProvider,
      Provider getActiveBgUnitRestrictionProvider) {
    return new BolusCalculatorSettingsRepoImpl_Factory(dispatcherProvider, integralVersionedStorageProvider, userPreferencesProvider, getActiveBgUnitRestrictionProvider);
  }

  public static BolusCalculatorSettingsRepoImpl newInstance(
      DispatcherProvider dispatcherProvider, IntegralVersionedStorage integralVersionedStorage,
      UserPreferences userPreferences,
      GetActiveBgUnitRestrictionUseCase getActiveBgUnitRestriction) {
    return new BolusCalculatorSettingsRepoImpl(dispatcherProvider, integralVersionedStorage, userPreferences, getActiveBgUnitRestriction);
  }
}
