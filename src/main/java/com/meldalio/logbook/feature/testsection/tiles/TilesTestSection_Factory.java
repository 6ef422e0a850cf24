/*
 * TilesTestSection needs no dependencies, so get calls its no-argument constructor and returns a
 * new section each time.
 */
package com.meldalio.logbook.feature.testsection.tiles;

import dagger.internal.Factory;

public final class TilesTestSection_Factory implements Factory<TilesTestSection> {
  @Override
  public TilesTestSection get() {
    return newInstance();
  }

  public static TilesTestSection_Factory create() {
    // The holder class is loaded on first use, so every caller shares one factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static TilesTestSection newInstance() {
    return new TilesTestSection();
  }

  private static final class InstanceHolder {
    private static final TilesTestSection_Factory INSTANCE = new TilesTestSection_Factory();
  }
}
