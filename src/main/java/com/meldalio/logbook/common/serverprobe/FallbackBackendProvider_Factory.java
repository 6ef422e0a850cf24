/*
 * Produces FallbackBackendProvider objects for Dagger from a ResourceProvider and the current
 * BuildType. get() pulls one value from each provider and forwards both through newInstance to the
 * constructor, so every get() call creates a new FallbackBackendProvider.
 */
package com.meldalio.logbook.common.serverprobe;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FallbackBackendProvider_Factory implements Factory<FallbackBackendProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BuildType> buildTypeProvider;

  public FallbackBackendProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<BuildType> buildTypeProvider) {
    this.resourceProvider = resourceProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public FallbackBackendProvider get() {
    // Providers are resolved at call time, not in the constructor, so the values are whatever the
    // graph supplies when the object is requested.
    return newInstance(resourceProvider.get(), buildTypeProvider.get());
  }

  public static FallbackBackendProvider_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<BuildType> buildTypeProvider) {
    return new FallbackBackendProvider_Factory(resourceProvider, buildTypeProvider);
  }

  public static FallbackBackendProvider newInstance(ResourceProvider resourceProvider,
      BuildType buildType) {
    return new FallbackBackendProvider(resourceProvider, buildType);
  }
}
