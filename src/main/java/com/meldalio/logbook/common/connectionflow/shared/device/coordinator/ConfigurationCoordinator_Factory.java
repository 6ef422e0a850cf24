/*
 * Supplies ConfigurationCoordinator objects to Dagger without dependencies: create() returns one
 * shared factory from a lazily loaded holder class, and get() and newInstance() construct a new
 * coordinator on each call.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator;

import dagger.internal.Factory;

public final class ConfigurationCoordinator_Factory implements Factory<ConfigurationCoordinator> {
  @Override
  public ConfigurationCoordinator get() {
    return newInstance();
  }

  public static ConfigurationCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationCoordinator newInstance() {
    return new ConfigurationCoordinator();
  }

  private static final class InstanceHolder {
    private static final ConfigurationCoordinator_Factory INSTANCE = new ConfigurationCoordinator_Factory();
  }
}
