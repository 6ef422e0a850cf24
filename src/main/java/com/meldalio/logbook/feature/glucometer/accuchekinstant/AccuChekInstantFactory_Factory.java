package com.meldalio.logbook.feature.glucometer.accuchekinstant;

import com.meldalio.time.core.CurrentTimeProvider;

import inject.Factory;
import inject.Provider2;

/**
 * Holds only the time provider and resolves it when get() is called.
 */
public final class AccuChekInstantFactory_Factory implements Factory<AccuChekInstantFactory> {
  private final Provider2<CurrentTimeProvider> currentTimeProvider;

  private AccuChekInstantFactory_Factory(Provider2<CurrentTimeProvider> currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public AccuChekInstantFactory get() {
    // Each call builds a new AccuChekInstantFactory; no instance is cached here.
    return newInstance(currentTimeProvider.get());
  }

  public static AccuChekInstantFactory_Factory create(
      Provider2<CurrentTimeProvider> currentTimeProvider) {
    return new AccuChekInstantFactory_Factory(currentTimeProvider);
  }

  public static AccuChekInstantFactory newInstance(CurrentTimeProvider currentTimeProvider) {
    return new AccuChekInstantFactory(currentTimeProvider);
  }
}
