/*
 * Builds AgpOnboardingLearnMoreCoordinator, which takes no dependencies, so one shared factory is
 * enough while each get() still returns a new coordinator.
 */
package com.meldalio.logbook.common.agpcolors.onboarding;

import dagger.internal.Factory;

public final class AgpOnboardingLearnMoreCoordinator_Factory implements Factory<AgpOnboardingLearnMoreCoordinator> {
  @Override
  public AgpOnboardingLearnMoreCoordinator get() {
    return newInstance();
  }

  public static AgpOnboardingLearnMoreCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgpOnboardingLearnMoreCoordinator newInstance() {
    return new AgpOnboardingLearnMoreCoordinator();
  }

  /**
   * INSTANCE is created when create() first touches this holder class, and JVM class
   * initialisation makes that happen once, even across threads.
   */
  public static final class InstanceHolder {
    static final AgpOnboardingLearnMoreCoordinator_Factory INSTANCE = new AgpOnboardingLearnMoreCoordinator_Factory();

    private InstanceHolder() {}
  }
}
