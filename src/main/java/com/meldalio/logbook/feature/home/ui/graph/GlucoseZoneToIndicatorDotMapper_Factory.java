/*
 * Supplies GlucoseZoneToIndicatorDotMapper instances through a Dagger Factory with no
 * dependencies. create returns one shared factory held in InstanceHolder. Each get call builds a
 * fresh mapper through newInstance.
 */
package com.meldalio.logbook.feature.home.ui.graph;

import dagger.internal.Factory;

public final class GlucoseZoneToIndicatorDotMapper_Factory implements Factory<GlucoseZoneToIndicatorDotMapper> {
  @Override
  public GlucoseZoneToIndicatorDotMapper get() {
    return newInstance();
  }

  public static GlucoseZoneToIndicatorDotMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlucoseZoneToIndicatorDotMapper newInstance() {
    return new GlucoseZoneToIndicatorDotMapper();
  }

  public static final class InstanceHolder {
    static final GlucoseZoneToIndicatorDotMapper_Factory INSTANCE = new GlucoseZoneToIndicatorDotMapper_Factory();

    private InstanceHolder() {}
  }
}
