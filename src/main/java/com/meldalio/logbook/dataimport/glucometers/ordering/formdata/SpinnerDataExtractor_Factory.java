/*
 * Supplies SpinnerDataExtractor instances, which take no dependencies, so the factory itself holds
 * no state and is shared as a single instance.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata;

import dagger.internal.Factory;

public final class SpinnerDataExtractor_Factory implements Factory<SpinnerDataExtractor> {
  @Override
  public SpinnerDataExtractor get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory object. The JVM initializes InstanceHolder once, on its
   * first access.
   */
  public static SpinnerDataExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpinnerDataExtractor newInstance() {
    return new SpinnerDataExtractor();
  }

  private static final class InstanceHolder {
    private static final SpinnerDataExtractor_Factory INSTANCE = new SpinnerDataExtractor_Factory();
  }
}
