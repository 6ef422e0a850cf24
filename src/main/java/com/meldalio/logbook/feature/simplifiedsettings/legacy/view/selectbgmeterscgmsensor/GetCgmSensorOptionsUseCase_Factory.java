/*
 * Builds GetCgmSensorOptionsUseCase instances for Dagger from a single resource provider. create
 * stores the provider, and each get resolves it and calls newInstance, which invokes the
 * constructor, so every get returns a new use case.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCgmSensorOptionsUseCase_Factory implements Factory<GetCgmSensorOptionsUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private GetCgmSensorOptionsUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetCgmSensorOptionsUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static GetCgmSensorOptionsUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new GetCgmSensorOptionsUseCase_Factory(resourceProvider);
  }

  /**
   * Usable directly when a ResourceProvider is already at hand.
   */
  public static GetCgmSensorOptionsUseCase newInstance(ResourceProvider resourceProvider) {
    return new GetCgmSensorOptionsUseCase(resourceProvider);
  }
}
