/*
 * Supplies SensorInformationCoordinator instances; get constructs a new one on each call, and
 * create returns the single factory held in InstanceHolder.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo;

import dagger.internal.Factory;

public final class SensorInformationCoordinator_Factory implements Factory<SensorInformationCoordinator> {
  @Override
  public SensorInformationCoordinator get() {
    return newInstance();
  }

  public static SensorInformationCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SensorInformationCoordinator newInstance() {
    return new SensorInformationCoordinator();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, which happens only when create is called, and then
     * shared by every later caller.
     */
    static final SensorInformationCoordinator_Factory INSTANCE = new SensorInformationCoordinator_Factory();

    private InstanceHolder() {}
  }
}
