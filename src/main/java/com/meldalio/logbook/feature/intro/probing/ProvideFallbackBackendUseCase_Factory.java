/*
 * Supplies ProvideFallbackBackendUseCase instances to Dagger, built from a BuildType and a
 * ResourceProvider. get resolves both providers on every call and passes them to newInstance, so
 * each request yields a new use case. create only wraps the providers without resolving them.
 */
package com.meldalio.logbook.feature.intro.probing;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideFallbackBackendUseCase_Factory implements Factory<ProvideFallbackBackendUseCase> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ProvideFallbackBackendUseCase_Factory(Provider<BuildType> buildTypeProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProvideFallbackBackendUseCase get() {
    return newInstance(buildTypeProvider.get(), resourceProvider.get());
  }

  public static ProvideFallbackBackendUseCase_Factory create(
      Provider<BuildType> buildTypeProvider, Provider<ResourceProvider> resourceProvider) {
    return new ProvideFallbackBackendUseCase_Factory(buildTypeProvider, resourceProvider);
  }

  /**
   * Constructs the use case from resolved values, with the build type first and the resource
   * provider second, as its constructor expects.
   */
  public static ProvideFallbackBackendUseCase newInstance(BuildType buildType,
      ResourceProvider resourceProvider) {
    return new ProvideFallbackBackendUseCase(buildType, resourceProvider);
  }
}
