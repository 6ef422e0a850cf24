/*
 * Supplies NightLowForecastOnboardingCoordinator objects, which need no dependencies. create
 * returns the one factory held in InstanceHolder, and get builds a new coordinator on each call.
 */
package com.meldalio.cgm.common.onboarding;

import dagger.internal.Factory;

public final class NightLowForecastOnboardingCoordinator_Factory
    implements Factory<NightLowForecastOnboardingCoordinator> {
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
   * The factory sits in a nested class so that it is created only when create is first called.
   */
  private static final class InstanceHolder {
    private static final NightLowForecastOnboardingCoordinator_Factory INSTANCE = new NightLowForecastOnboardingCoordinator_Factory();
  }
}
