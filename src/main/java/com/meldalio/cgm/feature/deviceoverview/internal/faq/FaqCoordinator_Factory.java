/*
 * Supplies FaqCoordinator instances through the Factory interface; every get builds a new
 * coordinator, while create returns one shared factory.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.faq;

import dagger.internal.Factory;

public final class FaqCoordinator_Factory implements Factory<FaqCoordinator> {
  @Override
  public FaqCoordinator get() {
    return newInstance();
  }

  public static FaqCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqCoordinator newInstance() {
    return new FaqCoordinator();
  }

  /**
   * Holds the single factory; the JVM initialises it lazily the first time create touches this
   * class.
   */
  public static final class InstanceHolder {
    static final FaqCoordinator_Factory INSTANCE = new FaqCoordinator_Factory();

    private InstanceHolder() {}
  }
}
