/*
 * Produces UpdateHomeUsageUseCase objects for Dagger from a UnifiedHomeScreenUsage and a
 * CgmOffboardingDialogProvider. Both Providers are stored at construction. Each get() resolves
 * them and constructs a new use case through newInstance, while create offers static construction
 * of the factory.
 */
package com.meldalio.logbook.feature.home.logic.usage;

import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateHomeUsageUseCase_Factory implements Factory<UpdateHomeUsageUseCase> {
  private final Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider;

  /**
   * Despite its name, this field is a Provider wrapping a CgmOffboardingDialogProvider, so get()
   * on it returns that object and does not return a dialog.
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
    // Both dependencies are resolved anew on each call, with the usage first and the dialog
    // provider second, matching the constructor's parameter order.
    return newInstance(unifiedHomeScreenUsageProvider.get(), cgmOffboardingDialogProvider.get());
  }

  public static UpdateHomeUsageUseCase_Factory create(
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<CgmOffboardingDialogProvider> cgmOffboardingDialogProvider) {
    return new UpdateHomeUsageUseCase_Factory(unifiedHomeScreenUsageProvider, cgmOffboardingDialogProvider);
  }

  public static UpdateHomeUsageUseCase newInstance(
      UnifiedHomeScreenUsage unifiedHomeScreenUsage,
      CgmOffboardingDialogProvider cgmOffboardingDialogProvider) {
    return new UpdateHomeUsageUseCase(unifiedHomeScreenUsage, cgmOffboardingDialogProvider);
  }
}
