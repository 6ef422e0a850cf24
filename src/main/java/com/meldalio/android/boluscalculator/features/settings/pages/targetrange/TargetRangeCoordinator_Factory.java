/*
 * Supplies TargetRangeCoordinator instances to dependency injection through one shared factory.
 * create always returns that same factory, and each get or newInstance call builds a new
 * coordinator that needs no dependencies.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange;

import dagger.internal.Factory;

public final class TargetRangeCoordinator_Factory implements Factory<TargetRangeCoordinator> {
  @Override
  public TargetRangeCoordinator get() {
    return newInstance();
  }

  public static TargetRangeCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TargetRangeCoordinator newInstance() {
    return new TargetRangeCoordinator();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialisation builds this holder's factory once, when create first touches the
     * holder, and the class loader handles thread safety.
     */
    static final TargetRangeCoordinator_Factory INSTANCE = new TargetRangeCoordinator_Factory();

    private InstanceHolder() {}
  }
}
