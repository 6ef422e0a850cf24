package com.meldalio.logbook.common.boluscalculator.guard;

import com.meldalio.logbook.common.boluscalculator.guard.smartguidetransition.DetermineBCAccessForTransitioningUsersUseCase;
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import com.quanoto.rmf.dawn.Dawn;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds eight Provider values and turns them into a BolusCalculationGuard. Each get() resolves all
 * eight again and builds a new guard, so no guard instance is kept or shared by this class.
 */
public final class BolusCalculationGuard_Factory implements Factory {
  private final Provider logEntryRepoProvider;

  private final Provider deviceStoreProvider;

  private final Provider sourceTypeConverterProvider;

  private final Provider enabledFeatureProvider;

  private final Provider bolusCalculatorSettingsRepoProvider;

  private final Provider userPreferencesProvider;

  private final Provider determineBCAccessForTransitioningUsersUseCaseProvider;

  private final Provider dawnProvider;

  /**
   * The constructor is private, so create() is the only way to obtain this class. The fields are
   * final and set once.
   */
  private BolusCalculationGuard_Factory(Provider logEntryRepoProvider,
      Provider deviceStoreProvider,
      Provider sourceTypeConverterProvider,
      Provider enabledFeatureProvider,
      Provider bolusCalculatorSettingsRepoProvider,
      Provider userPreferencesProvider,
      Provider determineBCAccessForTransitioningUsersUseCaseProvider,
      Provider dawnProvider) {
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
    // Values are resolved left to right in the order newInstance declares them. If any Provider yields
    // the wrong type, the cast throws ClassCastException and no guard is built. dawnProvider must
    // yield a Dawn.
    return newInstance((LogEntryRepo) logEntryRepoProvider.get(), (DeviceStore) deviceStoreProvider.get(), (SourceTypeConverter) sourceTypeConverterProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (BolusCalculatorSettingsRepo) bolusCalculatorSettingsRepoProvider.get(), (UserPreferences) userPreferencesProvider.get(), (DetermineBCAccessForTransitioningUsersUseCase) determineBCAccessForTransitioningUsersUseCaseProvider.get(), (Dawn) dawnProvider.get());
  }

  /**
   * All eight parameters have the same type, Provider. Swapping two of them still compiles and only
   * fails at the matching cast in get().
   */
  public static BolusCalculationGuard_Factory create(Provider logEntryRepoProvider,
      Provider deviceStoreProvider,
      Provider sourceTypeConverterProvider,
      Provider enabledFeatureProvider,
      Provider bolusCalculatorSettingsRepoProvider,
      Provider userPreferencesProvider,
      Provider determineBCAccessForTransitioningUsersUseCaseProvider,
      Provider dawnProvider) {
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
      Dawn dawn) {
    return new BolusCalculationGuard(logEntryRepo, deviceStore, sourceTypeConverter, enabledFeatureProvider, bolusCalculatorSettingsRepo, userPreferences, determineBCAccessForTransitioningUsersUseCase, dawn);
  }
}
