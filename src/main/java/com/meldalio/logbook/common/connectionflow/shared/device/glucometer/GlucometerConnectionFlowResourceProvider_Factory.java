package com.meldalio.logbook.common.connectionflow.shared.device.glucometer;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class GlucometerConnectionFlowResourceProvider_Factory implements d_2 {
  private final g_2 resourceProvider;

  private GlucometerConnectionFlowResourceProvider_Factory(
      g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GlucometerConnectionFlowResourceProvider get() {
    // Each call builds a new provider from whatever the held source returns now. The cast throws
    // ClassCastException if that value is not a ResourceProvider.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static GlucometerConnectionFlowResourceProvider_Factory create(
      g_2 resourceProvider) {
    return new GlucometerConnectionFlowResourceProvider_Factory(resourceProvider);
  }

  public static GlucometerConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider) {
    return new GlucometerConnectionFlowResourceProvider(resourceProvider);
  }
}
