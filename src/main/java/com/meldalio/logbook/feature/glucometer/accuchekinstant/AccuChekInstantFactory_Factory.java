/*
 * Supplies AccuChekInstantFactory objects to Dagger. Create wraps a CurrentTimeProvider provider,
 * and each get call resolves that provider and passes the result to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.feature.glucometer.accuchekinstant;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekInstantFactory_Factory implements Factory<AccuChekInstantFactory> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private AccuChekInstantFactory_Factory(Provider<CurrentTimeProvider> currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public AccuChekInstantFactory get() {
    // The time provider is asked on every call rather than once at creation, so the factory can be
    // built before that dependency exists.
    return newInstance(currentTimeProvider.get());
  }

  public static AccuChekInstantFactory_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new AccuChekInstantFactory_Factory(currentTimeProvider);
  }

  public static AccuChekInstantFactory newInstance(CurrentTimeProvider currentTimeProvider) {
    return new AccuChekInstantFactory(currentTimeProvider);
  }
}
