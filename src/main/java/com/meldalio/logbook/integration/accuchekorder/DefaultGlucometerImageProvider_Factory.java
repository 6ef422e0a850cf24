/*
 * Supplies DefaultGlucometerImageProvider objects through Dagger's Factory interface. The provider
 * needs no dependencies, so every caller shares one factory, but each get() still builds a new
 * provider.
 */
package com.meldalio.logbook.integration.accuchekorder;

import dagger.internal.Factory;

public final class DefaultGlucometerImageProvider_Factory implements Factory<DefaultGlucometerImageProvider> {
  @Override
  public DefaultGlucometerImageProvider get() {
    return newInstance();
  }

  public static DefaultGlucometerImageProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultGlucometerImageProvider newInstance() {
    return new DefaultGlucometerImageProvider();
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested holder class so the JVM creates it on the first create() call, and class
     * initialization makes that creation thread-safe.
     */
    static final DefaultGlucometerImageProvider_Factory INSTANCE = new DefaultGlucometerImageProvider_Factory();

    private InstanceHolder() {
    }
  }
}
