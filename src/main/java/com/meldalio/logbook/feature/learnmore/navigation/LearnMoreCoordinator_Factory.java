/*
 * Gives Dagger a way to build LearnMoreCoordinator. The factory itself is one shared instance, but
 * get and newInstance build a new coordinator on every call.
 */
package com.meldalio.logbook.feature.learnmore.navigation;

import dagger.internal.Factory;

public final class LearnMoreCoordinator_Factory implements Factory {
  @Override
  public LearnMoreCoordinator get() {
    return newInstance();
  }

  public static LearnMoreCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearnMoreCoordinator newInstance() {
    return new LearnMoreCoordinator();
  }

  /**
   * The JVM creates INSTANCE once, when this class is first initialized by the first create call.
   */
  public static final class InstanceHolder {
    static final LearnMoreCoordinator_Factory INSTANCE = new LearnMoreCoordinator_Factory();

    private InstanceHolder() {}
  }
}
