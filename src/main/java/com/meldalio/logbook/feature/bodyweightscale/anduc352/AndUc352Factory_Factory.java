package com.meldalio.logbook.feature.bodyweightscale.anduc352;

import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() fetches the time provider again and returns a new AndUc352Factory. The cast fails if
 * that dependency yields another type.
 */
public final class AndUc352Factory_Factory implements d_2 {
  private final g_2 currentTimeProvider;

  private AndUc352Factory_Factory(g_2 currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public AndUc352Factory get() {
    return newInstance((CurrentTimeProvider) currentTimeProvider.get());
  }

  public static AndUc352Factory_Factory create(g_2 currentTimeProvider) {
    return new AndUc352Factory_Factory(currentTimeProvider);
  }

  public static AndUc352Factory newInstance(CurrentTimeProvider currentTimeProvider) {
    return new AndUc352Factory(currentTimeProvider);
  }
}
