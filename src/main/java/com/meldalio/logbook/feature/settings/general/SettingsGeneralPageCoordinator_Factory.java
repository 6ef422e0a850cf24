/*
 * Supplies SettingsGeneralPageCoordinator objects through Dagger's Factory interface; create
 * always returns one shared factory, while get and newInstance build a new coordinator on every
 * call.
 */
package com.meldalio.logbook.feature.settings.general;

import dagger.internal.Factory;

public final class SettingsGeneralPageCoordinator_Factory implements Factory<SettingsGeneralPageCoordinator> {
  @Override
  public SettingsGeneralPageCoordinator get() {
    return newInstance();
  }

  public static SettingsGeneralPageCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsGeneralPageCoordinator newInstance() {
    return new SettingsGeneralPageCoordinator();
  }

  /**
   * The JVM initializes INSTANCE the first time create reads it, not when the factory class loads.
   */
  private static final class InstanceHolder {
    private static final SettingsGeneralPageCoordinator_Factory INSTANCE = new SettingsGeneralPageCoordinator_Factory();
  }
}
