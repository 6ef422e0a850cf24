/*
 * Builds AccuChekAvivaFactory objects through Dagger's Factory interface. create wraps a provider
 * of CurrentTimeProvider. Each get call asks that provider for a time source and passes it to
 * newInstance, so every call returns a new AccuChekAvivaFactory.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAvivaFactory_Factory implements Factory<AccuChekAvivaFactory> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private AccuChekAvivaFactory_Factory(Provider<CurrentTimeProvider> currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public AccuChekAvivaFactory get() {
    return newInstance(currentTimeProvider.get());
  }

  public static AccuChekAvivaFactory_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new AccuChekAvivaFactory_Factory(currentTimeProvider);
  }

  public static AccuChekAvivaFactory newInstance(CurrentTimeProvider currentTimeProvider) {
    return new AccuChekAvivaFactory(currentTimeProvider);
  }
}
