package com.meldalio.logbook.feature.simplifiedsettings.usecase;

import com.meldalio.logbook.common.cgm.api.CgmControlUsage;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new ShouldShowWelcomePageUseCase from the CgmControlUsage provider on each get(). A
 * value of another type throws ClassCastException.
 */
public final class ShouldShowWelcomePageUseCase_Factory implements d_2 {
  private final g_2 cgmControlUsageProvider;

  private ShouldShowWelcomePageUseCase_Factory(g_2 cgmControlUsageProvider) {
    this.cgmControlUsageProvider = cgmControlUsageProvider;
  }

  @Override
  public ShouldShowWelcomePageUseCase get() {
    return newInstance((CgmControlUsage) cgmControlUsageProvider.get());
  }

  public static ShouldShowWelcomePageUseCase_Factory create(
      g_2 cgmControlUsageProvider) {
    return new ShouldShowWelcomePageUseCase_Factory(cgmControlUsageProvider);
  }

  public static ShouldShowWelcomePageUseCase newInstance(CgmControlUsage cgmControlUsage) {
    return new ShouldShowWelcomePageUseCase(cgmControlUsage);
  }
}
