/*
 * Builds PumpControlDisabledUICoordinator objects for Dagger from two providers, one for
 * CurrentActivityProvider and one for ResourceProvider. create wraps the providers. Each get()
 * call pulls a value from both, casts it and passes it to newInstance, which calls the
 * constructor, so every get() yields a new coordinator.
 */
package com.meldalio.logbook.feature.pump.generic.revocation;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PumpControlDisabledUICoordinator_Factory implements Factory {
  private final Provider currentActivityProvider;

  private final Provider resourceProvider;

  private PumpControlDisabledUICoordinator_Factory(
      Provider currentActivityProvider,
      Provider resourceProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * The providers are raw, so a provider bound to the wrong type fails here with a
   * ClassCastException, not at create.
   */
  @Override
  public PumpControlDisabledUICoordinator get() {
    return newInstance((CurrentActivityProvider) currentActivityProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static PumpControlDisabledUICoordinator_Factory create(
      Provider currentActivityProvider,
      Provider resourceProvider) {
    return new PumpControlDisabledUICoordinator_Factory(currentActivityProvider, resourceProvider);
  }

  public static PumpControlDisabledUICoordinator newInstance(
      CurrentActivityProvider currentActivityProvider, ResourceProvider resourceProvider) {
    return new PumpControlDisabledUICoordinator(currentActivityProvider, resourceProvider);
  }
}
