/*
 * Supplies ShouldShowAgpOnboardingRefactoringUseCase objects to Dagger. The factory holds only an
 * unresolved EnabledFeatureProvider provider, and each get() resolves it and constructs a new use
 * case through newInstance.
 */
package com.meldalio.logbook.common.agpcolors.onboarding;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowAgpOnboardingRefactoringUseCase_Factory implements Factory<ShouldShowAgpOnboardingRefactoringUseCase> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private ShouldShowAgpOnboardingRefactoringUseCase_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public ShouldShowAgpOnboardingRefactoringUseCase get() {
    // The result is not cached, so each call builds a fresh use case around whatever the provider
    // currently returns.
    return newInstance(enabledFeatureProvider.get());
  }

  public static ShouldShowAgpOnboardingRefactoringUseCase_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new ShouldShowAgpOnboardingRefactoringUseCase_Factory(enabledFeatureProvider);
  }

  public static ShouldShowAgpOnboardingRefactoringUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider) {
    return new ShouldShowAgpOnboardingRefactoringUseCase(enabledFeatureProvider);
  }
}
