/*
 * Creates PumpConnectionFlowResourceProvider objects for Dagger, each from one ResourceProvider
 * taken from the stored provider at get() time.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.pump;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PumpConnectionFlowResourceProvider_Factory implements Factory<PumpConnectionFlowResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private PumpConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PumpConnectionFlowResourceProvider get() {
    // The ResourceProvider is fetched on every call. Whether two results share the same one
    // depends on how that binding is scoped, not on this factory.
    return newInstance(resourceProvider.get());
  }

  public static PumpConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PumpConnectionFlowResourceProvider_Factory(resourceProvider);
  }

  public static PumpConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider) {
    return new PumpConnectionFlowResourceProvider(resourceProvider);
  }
}
