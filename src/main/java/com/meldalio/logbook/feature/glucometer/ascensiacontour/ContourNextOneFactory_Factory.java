/*
 * Supplies ContourNextOneFactory objects to Dagger: get() reads a CurrentTimeProvider from the
 * held Provider and passes it to newInstance, which runs the constructor.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContourNextOneFactory_Factory implements Factory<ContourNextOneFactory> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private ContourNextOneFactory_Factory(Provider<CurrentTimeProvider> currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public ContourNextOneFactory get() {
    // Nothing is cached here, so every get() resolves the time provider again and returns a new
    // ContourNextOneFactory.
    return newInstance(currentTimeProvider.get());
  }

  public static ContourNextOneFactory_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new ContourNextOneFactory_Factory(currentTimeProvider);
  }

  public static ContourNextOneFactory newInstance(CurrentTimeProvider currentTimeProvider) {
    return new ContourNextOneFactory(currentTimeProvider);
  }
}
