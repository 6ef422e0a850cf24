package com.meldalio.logbook.common.cgm.core;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a GetForcedBgUnitUseCase from one enabled-feature source. Each get() makes a new use
 * case.
 */
public final class GetForcedBgUnitUseCase_Factory implements d_2 {
  private final g_2 enabledFeatureProvider;

  private GetForcedBgUnitUseCase_Factory(
      g_2 enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public GetForcedBgUnitUseCase get() {
    // Throws ClassCastException if the field yields anything other than an EnabledFeatureProvider.
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static GetForcedBgUnitUseCase_Factory create(
      g_2 enabledFeatureProvider) {
    return new GetForcedBgUnitUseCase_Factory(enabledFeatureProvider);
  }

  public static GetForcedBgUnitUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider) {
    return new GetForcedBgUnitUseCase(enabledFeatureProvider);
  }
}
