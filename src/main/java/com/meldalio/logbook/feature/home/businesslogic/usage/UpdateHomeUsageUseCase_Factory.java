/*
 * Builds UpdateHomeUsageUseCase for Dagger from a UnifiedHomeScreenUsage and a
 * CgmOffboardingDialogProvider, both resolved when get runs. The resulting use case type is one of
 * the inputs of HomeUsageUpdateAppService_Factory.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage;

import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateHomeUsageUseCase_Factory implements Factory<UpdateHomeUsageUseCase> {
  private final Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider;

  /**
   * A Provider wrapping a CgmOffboardingDialogProvider; get unwraps it once, so the use case
   * receives the dialog provider itself.
   */
  private final Provider<CgmOffboardingDialogProvider> cgmOffboardingDialogProvider;

  public UpdateHomeUsageUseCase_Factory(
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<CgmOffboardingDialogProvider> cgmOffboardingDialogProvider) {
    this.unifiedHomeScreenUsageProvider = unifiedHomeScreenUsageProvider;
    this.cgmOffboardingDialogProvider = cgmOffboardingDialogProvider;
  }

  @Override
  public UpdateHomeUsageUseCase get() {
    // The usage is resolved before the dialog provider, following argument order, and each call
    // builds a new use case.
    return newInstance(unifiedHomeScreenUsageProvider.get(), cgmOffboardingDialogProvider.get());
  }

  public static UpdateHomeUsageUseCase_Factory create(
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<CgmOffboardingDialogProvider> cgmOffboardingDialogProvider) {
    return new UpdateHomeUsageUseCase_Factory(unifiedHomeScreenUsageProvider, cgmOffboardingDialogProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static UpdateHomeUsageUseCase newInstance(
      UnifiedHomeScreenUsage unifiedHomeScreenUsage,
      CgmOffboardingDialogProvider cgmOffboardingDialogProvider) {
    return new UpdateHomeUsageUseCase(unifiedHomeScreenUsage, cgmOffboardingDialogProvider);
  }
}
