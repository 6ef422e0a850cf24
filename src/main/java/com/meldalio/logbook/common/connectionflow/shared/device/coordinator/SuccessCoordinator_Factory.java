/*
 * Supplies SuccessCoordinator objects to Dagger with no dependencies: create() returns one shared
 * factory from a lazy holder class, and get() builds a new coordinator every time.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator;

import dagger.internal.Factory;

public final class SuccessCoordinator_Factory implements Factory<SuccessCoordinator> {
  @Override
  public SuccessCoordinator get() {
    return newInstance();
  }

  public static SuccessCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuccessCoordinator newInstance() {
    return new SuccessCoordinator();
  }

  private static final class InstanceHolder {
    private static final SuccessCoordinator_Factory INSTANCE = new SuccessCoordinator_Factory();
  }
}
