/*
 * Creates UpdateCgmToBgmWarningStateUseCase objects for Dagger from a UnifiedHomeScreenUsage and a
 * CgmToBgmWarningPreferences. The constructor stores both providers unresolved. get() resolves
 * them in that order and passes them to newInstance, so each call returns a new use case. create
 * is a static shortcut to the constructor for code that has the providers in hand.
 */
package com.meldalio.logbook.feature.home.logic.usage;

import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCgmToBgmWarningStateUseCase_Factory implements Factory<UpdateCgmToBgmWarningStateUseCase> {
  private final Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider;

  /**
   * The preferences type is itself built by CgmToBgmWarningPreferences_Factory in this package, so
   * resolving this provider can trigger that factory's get().
   */
  private final Provider<CgmToBgmWarningPreferences> cgmToBgmWarningPreferencesProvider;

  public UpdateCgmToBgmWarningStateUseCase_Factory(
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<CgmToBgmWarningPreferences> cgmToBgmWarningPreferencesProvider) {
    this.unifiedHomeScreenUsageProvider = unifiedHomeScreenUsageProvider;
    this.cgmToBgmWarningPreferencesProvider = cgmToBgmWarningPreferencesProvider;
  }

  @Override
  public UpdateCgmToBgmWarningStateUseCase get() {
    // The usage is resolved before the preferences. A failure in the first provider means the
    // second is never asked.
    return newInstance(unifiedHomeScreenUsageProvider.get(), cgmToBgmWarningPreferencesProvider.get());
  }

  public static UpdateCgmToBgmWarningStateUseCase_Factory create(
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<CgmToBgmWarningPreferences> cgmToBgmWarningPreferencesProvider) {
    return new UpdateCgmToBgmWarningStateUseCase_Factory(unifiedHomeScreenUsageProvider, cgmToBgmWarningPreferencesProvider);
  }

  /**
   * The parameter order matches the use case constructor, so swapping the two arguments here would
   * not compile because their types differ.
   */
  public static UpdateCgmToBgmWarningStateUseCase newInstance(
      UnifiedHomeScreenUsage unifiedHomeScreenUsage,
      CgmToBgmWarningPreferences cgmToBgmWarningPreferences) {
    return new UpdateCgmToBgmWarningStateUseCase(unifiedHomeScreenUsage, cgmToBgmWarningPreferences);
  }
}
