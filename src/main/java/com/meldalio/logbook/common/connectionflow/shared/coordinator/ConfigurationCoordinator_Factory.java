/*
 * Supplies ConfigurationCoordinator instances to Dagger with no dependencies. create() always
 * hands back the one shared factory held in InstanceHolder, while get() and newInstance() build a
 * new coordinator on every call.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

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

  /**
   * The JVM initialises this nested class only when create() first touches it, so the shared
   * factory is built lazily.
   */
  public static final class InstanceHolder {
    static final ConfigurationCoordinator_Factory INSTANCE = new ConfigurationCoordinator_Factory();

    private InstanceHolder() {}
  }
}
