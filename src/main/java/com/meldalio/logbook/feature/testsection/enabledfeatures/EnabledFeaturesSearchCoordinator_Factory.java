/*
 * Supplies EnabledFeaturesSearchCoordinator objects through Dagger's Factory interface. The
 * coordinator needs no dependencies, so one shared factory instance serves every caller.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures;

import dagger.internal.Factory;

public final class EnabledFeaturesSearchCoordinator_Factory implements Factory<EnabledFeaturesSearchCoordinator> {
  @Override
  public EnabledFeaturesSearchCoordinator get() {
    // The factory is shared, but each get still builds a new coordinator.
    return newInstance();
  }

  public static EnabledFeaturesSearchCoordinator_Factory create() {
    // Returns the same holder instance on every call, so the factory object is created only once.
    return InstanceHolder.INSTANCE;
  }

  public static EnabledFeaturesSearchCoordinator newInstance() {
    return new EnabledFeaturesSearchCoordinator();
  }

  public static final class InstanceHolder {
    static final EnabledFeaturesSearchCoordinator_Factory INSTANCE = new EnabledFeaturesSearchCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
