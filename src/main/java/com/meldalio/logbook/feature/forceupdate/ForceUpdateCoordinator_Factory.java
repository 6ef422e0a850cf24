/*
 * Creates ForceUpdateCoordinator, which takes no dependencies. One shared factory from
 * InstanceHolder serves every create() call, while each get() still builds a new coordinator.
 */
package com.meldalio.logbook.feature.forceupdate;

import dagger.internal.Factory;

public final class ForceUpdateCoordinator_Factory implements Factory<ForceUpdateCoordinator> {
  @Override
  public ForceUpdateCoordinator get() {
    return newInstance();
  }

  public static ForceUpdateCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForceUpdateCoordinator newInstance() {
    return new ForceUpdateCoordinator();
  }

  public static final class InstanceHolder {
    static final ForceUpdateCoordinator_Factory INSTANCE = new ForceUpdateCoordinator_Factory();

    private InstanceHolder() {}
  }
}
