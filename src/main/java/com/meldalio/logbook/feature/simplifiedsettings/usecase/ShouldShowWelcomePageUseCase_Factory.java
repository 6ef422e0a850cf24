/*
 * Dagger factory that builds ShouldShowWelcomePageUseCase from a single CgmControlUsage. get()
 * reads the provider on each call, and newInstance constructs a new use case from the cast value.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase;

import com.meldalio.logbook.common.cgm.api.CgmControlUsage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowWelcomePageUseCase_Factory implements Factory {
  private final Provider cgmControlUsageProvider;

  private ShouldShowWelcomePageUseCase_Factory(Provider cgmControlUsageProvider) {
    this.cgmControlUsageProvider = cgmControlUsageProvider;
  }

  @Override
  public ShouldShowWelcomePageUseCase get() {
    return newInstance((CgmControlUsage) cgmControlUsageProvider.get());
  }

  public static ShouldShowWelcomePageUseCase_Factory create(
      Provider cgmControlUsageProvider) {
    return new ShouldShowWelcomePageUseCase_Factory(cgmControlUsageProvider);
  }

  /**
   * Public, so the use case can be created from a ready CgmControlUsage without going through a
   * provider.
   */
  public static ShouldShowWelcomePageUseCase newInstance(CgmControlUsage cgmControlUsage) {
    return new ShouldShowWelcomePageUseCase(cgmControlUsage);
  }
}
