/*
 * Builds InsulinAmountStateHolderFactory from a ResourceProvider for Dagger. get resolves the
 * resource provider each time, and newInstance passes it to the constructor.
 */
package com.meldalio.logbook.feature.basalsettings;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsulinAmountStateHolderFactory_Factory implements Factory {
  private final Provider resourceProvider;

  private InsulinAmountStateHolderFactory_Factory(
      Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InsulinAmountStateHolderFactory get() {
    // Each get returns a new InsulinAmountStateHolderFactory. The cast throws ClassCastException
    // if the provider yields another type.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static InsulinAmountStateHolderFactory_Factory create(
      Provider resourceProvider) {
    return new InsulinAmountStateHolderFactory_Factory(resourceProvider);
  }

  public static InsulinAmountStateHolderFactory newInstance(ResourceProvider resourceProvider) {
    return new InsulinAmountStateHolderFactory(resourceProvider);
  }
}
