/*
 * Dagger factory for CgmSettingsSensorSetupCoordinator, which takes no dependencies. create always
 * returns the one shared factory held in InstanceHolder, while get() still builds a new
 * coordinator on each call.
 */
package com.meldalio.cgm.feature.settings.sensorsetup;

import dagger.internal.Factory;

public final class CgmSettingsSensorSetupCoordinator_Factory implements Factory {
  @Override
  public CgmSettingsSensorSetupCoordinator get() {
    return newInstance();
  }

  public static CgmSettingsSensorSetupCoordinator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CgmSettingsSensorSetupCoordinator newInstance() {
    return new CgmSettingsSensorSetupCoordinator();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first getInstance
   * call.
   */
  public static final class InstanceHolder {
    private static final CgmSettingsSensorSetupCoordinator_Factory INSTANCE = new CgmSettingsSensorSetupCoordinator_Factory();

    private InstanceHolder() {}

    public static CgmSettingsSensorSetupCoordinator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
