/*
 * Builds UpdateCgmToBgmWarningStateUseCase for Dagger from the unified home screen usage, the
 * CGM-to-BGM warning preferences and the no-insulin-and-carbs warning use case. Its output type is
 * an input of HomeUsageUpdateAppService_Factory, and its third input type is produced by
 * ShowNoInsulinAndCarbsOnGraphWarningUseCase_Factory when that factory backs the provider. Only
 * get resolves anything; the constructor and create just store providers.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage;

import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCgmToBgmWarningStateUseCase_Factory implements Factory<UpdateCgmToBgmWarningStateUseCase> {
  /**
   * The same UnifiedHomeScreenUsage type is also required by UpdateHomeUsageUseCase_Factory;
   * whether both receive one instance depends on how the provider is bound.
   */
  private final Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider;

  private final Provider<CgmToBgmWarningPreferences> cgmToBgmWarningPreferencesProvider;

  private final Provider<ShowNoInsulinAndCarbsOnGraphWarningUseCase> showNoInsulinAndCarbsOnGraphWarningUseCaseProvider;

  public UpdateCgmToBgmWarningStateUseCase_Factory(
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<CgmToBgmWarningPreferences> cgmToBgmWarningPreferencesProvider,
      Provider<ShowNoInsulinAndCarbsOnGraphWarningUseCase> showNoInsulinAndCarbsOnGraphWarningUseCaseProvider) {
    this.unifiedHomeScreenUsageProvider = unifiedHomeScreenUsageProvider;
    this.cgmToBgmWarningPreferencesProvider = cgmToBgmWarningPreferencesProvider;
    this.showNoInsulinAndCarbsOnGraphWarningUseCaseProvider = showNoInsulinAndCarbsOnGraphWarningUseCaseProvider;
  }

  @Override
  public UpdateCgmToBgmWarningStateUseCase get() {
    // Resolves the providers left to right and builds a new use case on every call.
    return newInstance(unifiedHomeScreenUsageProvider.get(), cgmToBgmWarningPreferencesProvider.get(), showNoInsulinAndCarbsOnGraphWarningUseCaseProvider.get());
  }

  public static UpdateCgmToBgmWarningStateUseCase_Factory create(
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<CgmToBgmWarningPreferences> cgmToBgmWarningPreferencesProvider,
      Provider<ShowNoInsulinAndCarbsOnGraphWarningUseCase> showNoInsulinAndCarbsOnGraphWarningUseCaseProvider) {
    return new UpdateCgmToBgmWarningStateUseCase_Factory(unifiedHomeScreenUsageProvider, cgmToBgmWarningPreferencesProvider, showNoInsulinAndCarbsOnGraphWarningUseCaseProvider);
  }

  /**
   * Static path for callers already holding all three dependencies.
   */
  public static UpdateCgmToBgmWarningStateUseCase newInstance(
      UnifiedHomeScreenUsage unifiedHomeScreenUsage, CgmToBgmWarningPreferences cgmToBgmWarningPreferences,
      ShowNoInsulinAndCarbsOnGraphWarningUseCase showNoInsulinAndCarbsOnGraphWarningUseCase) {
    return new UpdateCgmToBgmWarningStateUseCase(unifiedHomeScreenUsage, cgmToBgmWarningPreferences, showNoInsulinAndCarbsOnGraphWarningUseCase);
  }
}
