/*
 * Supplies TutorialCoordinator objects, which need no dependencies; each get() builds a new
 * coordinator through newInstance.
 */
package com.meldalio.cgm.feature.tutorial;

import dagger.internal.Factory;

public final class TutorialCoordinator_Factory implements Factory<TutorialCoordinator> {
  @Override
  public TutorialCoordinator get() {
    return newInstance();
  }

  public static TutorialCoordinator_Factory create() {
    // The holder class is initialized on first access, which gives one shared factory without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static TutorialCoordinator newInstance() {
    return new TutorialCoordinator();
  }

  private static final class InstanceHolder {
    private static final TutorialCoordinator_Factory INSTANCE = new TutorialCoordinator_Factory();
  }
}
