/*
 * Supplies NightLowOnboardingCoordinator instances to Dagger; there are no dependencies, so
 * create() hands out one shared factory while each get() constructs a new coordinator.
 */
package com.meldalio.cgm.common.onboarding;

import dagger.internal.Factory;

public final class NightLowOnboardingCoordinator_Factory implements Factory {
  @Override
  public NightLowOnboardingCoordinator get() {
    return newInstance();
  }

  public static NightLowOnboardingCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NightLowOnboardingCoordinator newInstance() {
    return new NightLowOnboardingCoordinator();
  }

  /**
   * The JVM initializes this class only on its first access, which happens in create().
   */
  public static final class InstanceHolder {
    static final NightLowOnboardingCoordinator_Factory INSTANCE = new NightLowOnboardingCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
