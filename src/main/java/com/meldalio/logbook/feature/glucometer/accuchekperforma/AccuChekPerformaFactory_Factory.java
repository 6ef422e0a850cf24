/*
 * Builds AccuChekPerformaFactory objects for dependency injection. get reads a CurrentTimeProvider
 * from its provider and passes it to newInstance, which calls the constructor directly.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekPerformaFactory_Factory implements Factory<AccuChekPerformaFactory> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private AccuChekPerformaFactory_Factory(Provider<CurrentTimeProvider> currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public AccuChekPerformaFactory get() {
    // Each call builds a new factory and asks the provider again, so whether the time source is
    // shared depends only on how that provider is bound.
    return newInstance(currentTimeProvider.get());
  }

  public static AccuChekPerformaFactory_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new AccuChekPerformaFactory_Factory(currentTimeProvider);
  }

  public static AccuChekPerformaFactory newInstance(CurrentTimeProvider currentTimeProvider) {
    return new AccuChekPerformaFactory(currentTimeProvider);
  }
}
