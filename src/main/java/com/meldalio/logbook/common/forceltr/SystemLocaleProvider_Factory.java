/*
 * Supplies SystemLocaleProvider objects for Dagger. create() returns the single factory stored in
 * InstanceHolder, which the JVM builds once on first use, while get() and newInstance() construct
 * a new provider each time.
 */
package com.meldalio.logbook.common.forceltr;

import dagger.internal.Factory;

public final class SystemLocaleProvider_Factory implements Factory<SystemLocaleProvider> {
  @Override
  public SystemLocaleProvider get() {
    return newInstance();
  }

  public static SystemLocaleProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemLocaleProvider newInstance() {
    return new SystemLocaleProvider();
  }

  public static final class InstanceHolder {
    static final SystemLocaleProvider_Factory INSTANCE = new SystemLocaleProvider_Factory();

    private InstanceHolder() {
    }
  }
}
