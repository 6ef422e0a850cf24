/*
 * Supplies InsulinCorrectionCoordinator objects, which need no dependencies. create always returns
 * the one shared factory kept in InstanceHolder, while each get builds a new coordinator.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection;

import dagger.internal.Factory;

public final class InsulinCorrectionCoordinator_Factory implements Factory<InsulinCorrectionCoordinator> {
  @Override
  public InsulinCorrectionCoordinator get() {
    return newInstance();
  }

  public static InsulinCorrectionCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsulinCorrectionCoordinator newInstance() {
    return new InsulinCorrectionCoordinator();
  }

  /**
   * The nested holder delays making the shared factory until create first reads INSTANCE. JVM
   * class initialization then makes sure it is made only once, even across threads.
   */
  public static final class InstanceHolder {
    static final InsulinCorrectionCoordinator_Factory INSTANCE = new InsulinCorrectionCoordinator_Factory();

    private InstanceHolder() {}
  }
}
