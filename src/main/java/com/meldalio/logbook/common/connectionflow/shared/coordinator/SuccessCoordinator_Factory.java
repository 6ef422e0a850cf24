/*
 * Provides SuccessCoordinator to Dagger with no dependencies. create() returns one lazily built
 * shared factory from InstanceHolder, and get() creates a new coordinator on each call.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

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

  public static final class InstanceHolder {
    static final SuccessCoordinator_Factory INSTANCE = new SuccessCoordinator_Factory();

    private InstanceHolder() {}
  }
}
