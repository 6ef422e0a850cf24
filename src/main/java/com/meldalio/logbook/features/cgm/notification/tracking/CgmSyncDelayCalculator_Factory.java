/*
 * Supplies CgmSyncDelayCalculator instances to Dagger. The calculator takes no dependencies, so
 * the factory keeps no state and create() hands back one shared factory, while get() still builds
 * a new calculator on each call.
 */
package com.meldalio.logbook.features.cgm.notification.tracking;

import dagger.internal.Factory;

public final class CgmSyncDelayCalculator_Factory implements Factory<CgmSyncDelayCalculator> {
  @Override
  public CgmSyncDelayCalculator get() {
    return newInstance();
  }

  public static CgmSyncDelayCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CgmSyncDelayCalculator newInstance() {
    return new CgmSyncDelayCalculator();
  }

  private static final class InstanceHolder {
    private static final CgmSyncDelayCalculator_Factory INSTANCE = new CgmSyncDelayCalculator_Factory();
  }
}
