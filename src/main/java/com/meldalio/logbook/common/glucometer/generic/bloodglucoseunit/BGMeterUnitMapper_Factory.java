/*
 * Supplies BGMeterUnitMapper objects to Dagger through one shared factory that takes no
 * dependencies; each get call builds a new mapper through newInstance.
 */
package com.meldalio.logbook.common.glucometer.generic.bloodglucoseunit;

import dagger.internal.Factory;

public final class BGMeterUnitMapper_Factory implements Factory<BGMeterUnitMapper> {
  @Override
  public BGMeterUnitMapper get() {
    return newInstance();
  }

  public static BGMeterUnitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BGMeterUnitMapper newInstance() {
    return new BGMeterUnitMapper();
  }

  /**
   * JVM class initialisation builds INSTANCE once, when create first reads it, even under
   * concurrent calls.
   */
  public static final class InstanceHolder {
    static final BGMeterUnitMapper_Factory INSTANCE = new BGMeterUnitMapper_Factory();

    private InstanceHolder() {
    }
  }
}
