package com.meldalio.logbook.feature.report.usecase;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds an IsDisclaimerDisplayedUseCase from one g_2 field. That field is read again on every
 * get() call.
 */
public final class IsDisclaimerDisplayedUseCase_Factory implements d_2 {
  private final g_2 enabledFeatureProvider;

  private IsDisclaimerDisplayedUseCase_Factory(
      g_2 enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public IsDisclaimerDisplayedUseCase get() {
    // A value of the wrong type fails this cast with ClassCastException only when get() runs.
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static IsDisclaimerDisplayedUseCase_Factory create(
      g_2 enabledFeatureProvider) {
    // Each call returns a new factory; nothing is cached.
    return new IsDisclaimerDisplayedUseCase_Factory(enabledFeatureProvider);
  }

  public static IsDisclaimerDisplayedUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider) {
    return new IsDisclaimerDisplayedUseCase(enabledFeatureProvider);
  }
}
