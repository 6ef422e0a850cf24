package com.meldalio.logbook.common.boluscalculator.guard;

import com.meldalio.logbook.common.boluscalculator.guard.smartguidetransition.DetermineBCAccessForTransitioningUsersUseCase;
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import data.source.LocalStore;
import zt.d_2;
import zt.g_2;

/**
 * Holds eight g_2 values and turns them into a BolusCalculationGuard. Each get() resolves all
 * eight again and builds a new guard, so no guard instance is kept or shared by this class.
 */
public final class BolusCalculationGuard_Factory implements d_2 {
  private final g_2 logEntryRepoProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 sourceTypeConverterProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 bolusCalculatorSettingsRepoProvider;

  private final g_2 userPreferencesProvider;

  private final g_2 determineBCAccessForTransitioningUsersUseCaseProvider;

  private final g_2 dawnProvider;

  /**
   * The constructor is private, so create() is the only way to obtain this class. The fields are
   * final and set once.
   */
  private BolusCalculationGuard_Factory(g_2 logEntryRepoProvider,
      g_2 deviceStoreProvider,
      g_2 sourceTypeConverterProvider,
      g_2 enabledFeatureProvider,
      g_2 bolusCalculatorSettingsRepoProvider,
      g_2 userPreferencesProvider,
      g_2 determineBCAccessForTransitioningUsersUseCaseProvider,
      g_2 dawnProvider) {
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.sourceTypeConverterProvider = sourceTypeConverterProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.bolusCalculatorSettingsRepoProvider = bolusCalculatorSettingsRepoProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.determineBCAccessForTransitioningUsersUseCaseProvider = determineBCAccessForTransitioningUsersUseCaseProvider;
    this.dawnProvider = dawnProvider;
  }

  @Override
  public BolusCalculationGuard get() {
    // Values are resolved left to right in the order newInstance declares them. If any g_2 yields
    // the wrong type, the cast throws ClassCastException and no guard is built. dawnProvider must
    // yield a LocalStore.
    return newInstance((LogEntryRepo) logEntryRepoProvider.get(), (DeviceStore) deviceStoreProvider.get(), (SourceTypeConverter) sourceTypeConverterProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (BolusCalculatorSettingsRepo) bolusCalculatorSettingsRepoProvider.get(), (UserPreferences) userPreferencesProvider.get(), (DetermineBCAccessForTransitioningUsersUseCase) determineBCAccessForTransitioningUsersUseCaseProvider.get(), (LocalStore) dawnProvider.get());
  }

  /**
   * All eight parameters have the same type, g_2. Swapping two of them still compiles and only
   * fails at the matching cast in get().
   */
  public static BolusCalculationGuard_Factory create(g_2 logEntryRepoProvider,
      g_2 deviceStoreProvider,
      g_2 sourceTypeConverterProvider,
      g_2 enabledFeatureProvider,
      g_2 bolusCalculatorSettingsRepoProvider,
      g_2 userPreferencesProvider,
      g_2 determineBCAccessForTransitioningUsersUseCaseProvider,
      g_2 dawnProvider) {
    return new BolusCalculationGuard_Factory(logEntryRepoProvider, deviceStoreProvider, sourceTypeConverterProvider, enabledFeatureProvider, bolusCalculatorSettingsRepoProvider, userPreferencesProvider, determineBCAccessForTransitioningUsersUseCaseProvider, dawnProvider);
  }

  /**
   * The parameter order must match both the BolusCalculationGuard constructor and the positional
   * call in get().
   */
  public static BolusCalculationGuard newInstance(LogEntryRepo logEntryRepo,
      DeviceStore deviceStore, SourceTypeConverter sourceTypeConverter,
      EnabledFeatureProvider enabledFeatureProvider,
      BolusCalculatorSettingsRepo bolusCalculatorSettingsRepo,
      UserPreferences userPreferences,
      DetermineBCAccessForTransitioningUsersUseCase determineBCAccessForTransitioningUsersUseCase,
      LocalStore dawn) {
    return new BolusCalculationGuard(logEntryRepo, deviceStore, sourceTypeConverter, enabledFeatureProvider, bolusCalculatorSettingsRepo, userPreferences, determineBCAccessForTransitioningUsersUseCase, dawn);
  }
}
