/*
 * Builds AccuChekGuideFactory objects from a held Provider of CurrentTimeProvider, either through
 * get() on an instance made by create() or directly through newInstance() with a ready
 * CurrentTimeProvider.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekGuideFactory_Factory implements Factory {
  private final Provider currentTimeProvider;

  private AccuChekGuideFactory_Factory(Provider currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public AccuChekGuideFactory get() {
    // Each call asks the Provider again and builds a new AccuChekGuideFactory; the cast throws
    // ClassCastException if the Provider yields a different type.
    return newInstance((CurrentTimeProvider) currentTimeProvider.get());
  }

  public static AccuChekGuideFactory_Factory create(
      Provider currentTimeProvider) {
    return new AccuChekGuideFactory_Factory(currentTimeProvider);
  }

  public static AccuChekGuideFactory newInstance(CurrentTimeProvider currentTimeProvider) {
    return new AccuChekGuideFactory(currentTimeProvider);
  }
}
