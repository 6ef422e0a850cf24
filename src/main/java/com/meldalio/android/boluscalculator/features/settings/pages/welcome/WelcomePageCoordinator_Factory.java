/*
 * Gives dependency injection one shared factory for WelcomePageCoordinator. create always returns
 * the same instance, while get and newInstance construct a new coordinator each time.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.welcome;

import dagger.internal.Factory;

public final class WelcomePageCoordinator_Factory implements Factory<WelcomePageCoordinator> {
  @Override
  public WelcomePageCoordinator get() {
    return newInstance();
  }

  public static WelcomePageCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomePageCoordinator newInstance() {
    return new WelcomePageCoordinator();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialisation makes this holder build the factory once, on first use of create,
     * and the class loader provides thread safety.
     */
    static final WelcomePageCoordinator_Factory INSTANCE = new WelcomePageCoordinator_Factory();

    private InstanceHolder() {}
  }
}
