package com.meldalio.logbook.common.connectionflow.shared.device.weightscale;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class WeightScaleConnectionFlowResourceProvider_Factory implements d_2 {
  private final g_2 resourceProvider;

  private WeightScaleConnectionFlowResourceProvider_Factory(
      g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WeightScaleConnectionFlowResourceProvider get() {
    // A new provider is built on every call from the current value of the held source. A value
    // that is not a ResourceProvider fails the cast.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static WeightScaleConnectionFlowResourceProvider_Factory create(
      g_2 resourceProvider) {
    return new WeightScaleConnectionFlowResourceProvider_Factory(resourceProvider);
  }

  public static WeightScaleConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider) {
    return new WeightScaleConnectionFlowResourceProvider(resourceProvider);
  }
}
