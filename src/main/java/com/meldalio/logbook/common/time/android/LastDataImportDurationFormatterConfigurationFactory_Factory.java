/*
 * Supplies LastDataImportDurationFormatterConfigurationFactory objects, which take no
 * dependencies, so create() hands out a single shared factory instance while each get() call still
 * builds a new configuration factory.
 */
package com.meldalio.logbook.common.time.android;

import dagger.internal.Factory;

public final class LastDataImportDurationFormatterConfigurationFactory_Factory implements Factory<LastDataImportDurationFormatterConfigurationFactory> {
  @Override
  public LastDataImportDurationFormatterConfigurationFactory get() {
    return newInstance();
  }

  public static LastDataImportDurationFormatterConfigurationFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastDataImportDurationFormatterConfigurationFactory newInstance() {
    return new LastDataImportDurationFormatterConfigurationFactory();
  }

  /**
   * The nested holder class is loaded, and INSTANCE created, only on the first call to create().
   * JVM class initialization makes that creation happen once even when threads race, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final LastDataImportDurationFormatterConfigurationFactory_Factory INSTANCE = new LastDataImportDurationFormatterConfigurationFactory_Factory();
  }
}
