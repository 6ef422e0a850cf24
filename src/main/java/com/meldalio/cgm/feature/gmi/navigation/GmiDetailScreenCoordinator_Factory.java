/*
 * Dagger factory for GmiDetailScreenCoordinator, which takes no dependencies, so get builds a new
 * coordinator on every call.
 */
package com.meldalio.cgm.feature.gmi.navigation;

import dagger.internal.Factory;

public final class GmiDetailScreenCoordinator_Factory implements Factory<GmiDetailScreenCoordinator> {
  @Override
  public GmiDetailScreenCoordinator get() {
    return newInstance();
  }

  public static GmiDetailScreenCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GmiDetailScreenCoordinator newInstance() {
    return new GmiDetailScreenCoordinator();
  }

  /**
   * Holds the single shared factory, which the JVM creates the first time create reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final GmiDetailScreenCoordinator_Factory INSTANCE = new GmiDetailScreenCoordinator_Factory();

    private InstanceHolder() {}
  }
}
