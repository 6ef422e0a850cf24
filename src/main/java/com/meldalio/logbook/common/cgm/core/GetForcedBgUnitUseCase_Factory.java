/*
 * Produces GetForcedBgUnitUseCase objects from a single stored EnabledFeatureProvider source,
 * resolved once per get() call and cast before being passed to newInstance().
 */
package com.meldalio.logbook.common.cgm.core;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetForcedBgUnitUseCase_Factory implements Factory {
  private final Provider enabledFeatureProvider;

  private GetForcedBgUnitUseCase_Factory(
      Provider enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public GetForcedBgUnitUseCase get() {
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static GetForcedBgUnitUseCase_Factory create(
      Provider enabledFeatureProvider) {
    return new GetForcedBgUnitUseCase_Factory(enabledFeatureProvider);
  }

  /**
   * Also used by get(); calling it directly with a feature provider builds the use case with no
   * Provider involved.
   */
  public static GetForcedBgUnitUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider) {
    return new GetForcedBgUnitUseCase(enabledFeatureProvider);
  }
}
