/*
 * Creates NightLowForecastOnboardingCoordinator through its no-argument constructor, a new one on
 * each get() call.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result;

import dagger.internal.Factory;

public final class NightLowForecastOnboardingCoordinator_Factory implements Factory<NightLowForecastOnboardingCoordinator> {
  @Override
  public NightLowForecastOnboardingCoordinator get() {
    return newInstance();
  }

  public static NightLowForecastOnboardingCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NightLowForecastOnboardingCoordinator newInstance() {
    return new NightLowForecastOnboardingCoordinator();
  }

  /**
   * The nested holder class is initialized only on the first create() call, and the JVM makes that
   * initialization thread-safe, so every caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final NightLowForecastOnboardingCoordinator_Factory INSTANCE = new NightLowForecastOnboardingCoordinator_Factory();
  }
}
