/*
 * Supplies CardsCoordinator objects that need no dependencies. create returns one shared factory,
 * kept in a lazily initialised holder class, and each get() builds a new CardsCoordinator.
 */
package com.meldalio.logbook.feature.testsection.cards;

import dagger.internal.Factory;

public final class CardsCoordinator_Factory implements Factory<CardsCoordinator> {
  @Override
  public CardsCoordinator get() {
    return newInstance();
  }

  public static CardsCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardsCoordinator newInstance() {
    return new CardsCoordinator();
  }

  private static final class InstanceHolder {
    private static final CardsCoordinator_Factory INSTANCE = new CardsCoordinator_Factory();
  }
}
