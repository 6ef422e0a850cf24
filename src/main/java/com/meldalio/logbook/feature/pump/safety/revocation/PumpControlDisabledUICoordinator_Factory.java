/*
 * Builds PumpControlDisabledUICoordinator objects from a current activity provider and a resource
 * provider. Both are wrapped in injection providers stored in final fields. get() resolves both
 * and passes them to newInstance, while create() only wraps the providers for later use.
 */
package com.meldalio.logbook.feature.pump.safety.revocation;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpControlDisabledUICoordinator_Factory implements Factory<PumpControlDisabledUICoordinator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PumpControlDisabledUICoordinator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PumpControlDisabledUICoordinator get() {
    // Resolves the activity provider first and the resources second on every call; no result is
    // cached here.
    return newInstance(currentActivityProvider.get(), resourceProvider.get());
  }

  public static PumpControlDisabledUICoordinator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PumpControlDisabledUICoordinator_Factory(currentActivityProvider, resourceProvider);
  }

  /**
   * Argument order matches the coordinator constructor: activity source first, then resources.
   */
  public static PumpControlDisabledUICoordinator newInstance(
      CurrentActivityProvider currentActivityProvider, ResourceProvider resourceProvider) {
    return new PumpControlDisabledUICoordinator(currentActivityProvider, resourceProvider);
  }
}
