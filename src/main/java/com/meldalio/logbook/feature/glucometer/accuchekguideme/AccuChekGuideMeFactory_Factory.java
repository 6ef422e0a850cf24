/*
 * Supplies AccuChekGuideMeFactory objects to Dagger. The static create method wraps a
 * CurrentTimeProvider provider, and each get call resolves that provider and passes the result to
 * newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguideme;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekGuideMeFactory_Factory implements Factory<AccuChekGuideMeFactory> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private AccuChekGuideMeFactory_Factory(Provider<CurrentTimeProvider> currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public AccuChekGuideMeFactory get() {
    // The time provider is looked up on every get call, not when the factory is made, so the
    // factory can exist before its dependency does.
    return newInstance(currentTimeProvider.get());
  }

  public static AccuChekGuideMeFactory_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new AccuChekGuideMeFactory_Factory(currentTimeProvider);
  }

  public static AccuChekGuideMeFactory newInstance(CurrentTimeProvider currentTimeProvider) {
    return new AccuChekGuideMeFactory(currentTimeProvider);
  }
}
