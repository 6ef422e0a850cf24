/*
 * Supplies WeightScaleConnectionFlowResourceProvider instances for Dagger: each get() fetches a
 * ResourceProvider from the stored provider, casts it and passes it to newInstance, which
 * constructs a fresh object every time.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.weightscale;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeightScaleConnectionFlowResourceProvider_Factory implements Factory {
  private final Provider resourceProvider;

  private WeightScaleConnectionFlowResourceProvider_Factory(
      Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WeightScaleConnectionFlowResourceProvider get() {
    // A provider yielding something other than a ResourceProvider makes this cast throw
    // ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static WeightScaleConnectionFlowResourceProvider_Factory create(
      Provider resourceProvider) {
    return new WeightScaleConnectionFlowResourceProvider_Factory(resourceProvider);
  }

  public static WeightScaleConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider) {
    return new WeightScaleConnectionFlowResourceProvider(resourceProvider);
  }
}
