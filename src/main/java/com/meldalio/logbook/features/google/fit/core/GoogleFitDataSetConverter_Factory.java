/*
 * Supplies GoogleFitDataSetConverter instances to Dagger. The converter needs no dependencies, so
 * create() returns a single lazily initialized factory held in InstanceHolder, while each get()
 * constructs a fresh converter.
 */
package com.meldalio.logbook.features.google.fit.core;

import dagger.internal.Factory;

public final class GoogleFitDataSetConverter_Factory implements Factory<GoogleFitDataSetConverter> {
  @Override
  public GoogleFitDataSetConverter get() {
    return newInstance();
  }

  public static GoogleFitDataSetConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleFitDataSetConverter newInstance() {
    return new GoogleFitDataSetConverter();
  }

  private static final class InstanceHolder {
    private static final GoogleFitDataSetConverter_Factory INSTANCE = new GoogleFitDataSetConverter_Factory();
  }
}
