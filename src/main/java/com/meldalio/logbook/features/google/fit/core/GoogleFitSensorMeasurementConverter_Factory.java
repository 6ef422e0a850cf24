/*
 * Hands out GoogleFitSensorMeasurementConverter objects, which need no dependencies, so the
 * factory has no fields and one shared factory serves every caller of create().
 */
package com.meldalio.logbook.features.google.fit.core;

import dagger.internal.Factory;

public final class GoogleFitSensorMeasurementConverter_Factory implements Factory<GoogleFitSensorMeasurementConverter> {
  @Override
  public GoogleFitSensorMeasurementConverter get() {
    return newInstance();
  }

  public static GoogleFitSensorMeasurementConverter_Factory create() {
    return GoogleFitSensorMeasurementConverter_Factory.InstanceHolder.INSTANCE;
  }

  public static GoogleFitSensorMeasurementConverter newInstance() {
    return new GoogleFitSensorMeasurementConverter();
  }

  /**
   * The holder class is initialized on the first create() call, so INSTANCE is built lazily and
   * once, under the JVM's thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final GoogleFitSensorMeasurementConverter_Factory INSTANCE = new GoogleFitSensorMeasurementConverter_Factory();
  }
}
