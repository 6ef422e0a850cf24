package com.meldalio.logbook.feature.glucometer.accuchekguide;

import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

public final class AccuChekGuideFactory_Factory implements d_2 {
  private final g_2 currentTimeProvider;

  private AccuChekGuideFactory_Factory(g_2 currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public AccuChekGuideFactory get() {
    // Each call fetches the time provider from the holder again and returns a new
    // AccuChekGuideFactory. A value of any other type fails at the cast.
    return newInstance((CurrentTimeProvider) currentTimeProvider.get());
  }

  public static AccuChekGuideFactory_Factory create(
      g_2 currentTimeProvider) {
    return new AccuChekGuideFactory_Factory(currentTimeProvider);
  }

  public static AccuChekGuideFactory newInstance(CurrentTimeProvider currentTimeProvider) {
    return new AccuChekGuideFactory(currentTimeProvider);
  }
}
