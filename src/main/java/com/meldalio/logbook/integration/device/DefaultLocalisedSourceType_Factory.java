/*
 * Supplies DefaultLocalisedSourceType instances from a ResourceProvider. create wraps its
 * Provider, and each get() resolves it and builds a new object through newInstance.
 */
package com.meldalio.logbook.integration.device;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultLocalisedSourceType_Factory implements Factory {
  private final Provider resourceProvider;

  private DefaultLocalisedSourceType_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultLocalisedSourceType get() {
    // The Provider is resolved again on every call. A value that is not a ResourceProvider fails
    // here with ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static DefaultLocalisedSourceType_Factory create(
      Provider resourceProvider) {
    return new DefaultLocalisedSourceType_Factory(resourceProvider);
  }

  public static DefaultLocalisedSourceType newInstance(ResourceProvider resourceProvider) {
    return new DefaultLocalisedSourceType(resourceProvider);
  }
}
