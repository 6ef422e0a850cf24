/*
 * Factory for ConsentsCoordinator, which takes no dependencies: create() returns one shared
 * factory, while each get() builds a new coordinator.
 */
package com.meldalio.logbook.consents.ui;

import dagger.internal.Factory;

public final class ConsentsCoordinator_Factory implements Factory<ConsentsCoordinator> {
  @Override
  public ConsentsCoordinator get() {
    return newInstance();
  }

  public static ConsentsCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentsCoordinator newInstance() {
    return new ConsentsCoordinator();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ConsentsCoordinator_Factory INSTANCE = new ConsentsCoordinator_Factory();
  }
}
