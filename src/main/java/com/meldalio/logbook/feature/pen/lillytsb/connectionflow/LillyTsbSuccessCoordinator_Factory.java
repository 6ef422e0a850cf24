/*
 * Supplies LillyTsbSuccessCoordinator, which takes no dependencies, so every get() simply builds a
 * new coordinator through newInstance.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow;

import dagger.internal.Factory;

public final class LillyTsbSuccessCoordinator_Factory implements Factory<LillyTsbSuccessCoordinator> {
  @Override
  public LillyTsbSuccessCoordinator get() {
    return newInstance();
  }

  public static LillyTsbSuccessCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LillyTsbSuccessCoordinator newInstance() {
    return new LillyTsbSuccessCoordinator();
  }

  /**
   * A nested holder class keeps the single factory instance. It is created lazily on the first
   * create() call, and every create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final LillyTsbSuccessCoordinator_Factory INSTANCE = new LillyTsbSuccessCoordinator_Factory();
  }
}
