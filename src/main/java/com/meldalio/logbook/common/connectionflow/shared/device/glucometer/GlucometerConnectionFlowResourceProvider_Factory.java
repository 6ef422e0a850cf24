/*
 * Builds GlucometerConnectionFlowResourceProvider objects for Dagger: get() pulls a
 * ResourceProvider from the stored provider and hands it to newInstance, which calls the
 * constructor, so each get() yields a new object.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.glucometer;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucometerConnectionFlowResourceProvider_Factory implements Factory {
  /**
   * Queried on every get(), not once at construction; its value is cast to ResourceProvider, so a
   * value of another type fails there with ClassCastException.
   */
  private final Provider resourceProvider;

  private GlucometerConnectionFlowResourceProvider_Factory(
      Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GlucometerConnectionFlowResourceProvider get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static GlucometerConnectionFlowResourceProvider_Factory create(
      Provider resourceProvider) {
    return new GlucometerConnectionFlowResourceProvider_Factory(resourceProvider);
  }

  public static GlucometerConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider) {
    return new GlucometerConnectionFlowResourceProvider(resourceProvider);
  }
}
