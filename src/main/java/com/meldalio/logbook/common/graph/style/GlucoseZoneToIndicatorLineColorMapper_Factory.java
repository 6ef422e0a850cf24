/*
 * Supplies GlucoseZoneToIndicatorLineColorMapper objects with no dependencies. create returns the
 * single factory held in InstanceHolder, and get() delegates to newInstance, so each call yields a
 * new mapper.
 */
package com.meldalio.logbook.common.graph.style;

import dagger.internal.Factory;

public final class GlucoseZoneToIndicatorLineColorMapper_Factory implements Factory {
  public static GlucoseZoneToIndicatorLineColorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlucoseZoneToIndicatorLineColorMapper newInstance() {
    return new GlucoseZoneToIndicatorLineColorMapper();
  }

  @Override
  public GlucoseZoneToIndicatorLineColorMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final GlucoseZoneToIndicatorLineColorMapper_Factory INSTANCE = new GlucoseZoneToIndicatorLineColorMapper_Factory();

    /**
     * Private, so InstanceHolder serves only to hold the shared factory and is never instantiated.
     */
    private InstanceHolder() {}
  }
}
