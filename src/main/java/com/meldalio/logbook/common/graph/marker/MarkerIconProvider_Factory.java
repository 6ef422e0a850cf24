/*
 * Supplies MarkerIconProvider objects to Dagger through one shared, dependency-free factory;
 * create returns that factory and each get builds a new provider through newInstance.
 */
package com.meldalio.logbook.common.graph.marker;

import dagger.internal.Factory;

public final class MarkerIconProvider_Factory implements Factory<MarkerIconProvider> {
  @Override
  public MarkerIconProvider get() {
    return newInstance();
  }

  public static MarkerIconProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarkerIconProvider newInstance() {
    return new MarkerIconProvider();
  }

  /**
   * Holder class: INSTANCE is made once, when create first reads it.
   */
  public static final class InstanceHolder {
    static final MarkerIconProvider_Factory INSTANCE = new MarkerIconProvider_Factory();

    private InstanceHolder() {
    }
  }
}
