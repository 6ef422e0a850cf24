/*
 * Builds DefaultPenIncompleteInjectionInformationProvider instances that need no dependencies; one
 * shared factory object serves every request, and each get() constructs a fresh provider.
 */
package com.meldalio.logbook.integration.pen;

import dagger.internal.Factory;

public final class DefaultPenIncompleteInjectionInformationProvider_Factory implements Factory<DefaultPenIncompleteInjectionInformationProvider> {
  @Override
  public DefaultPenIncompleteInjectionInformationProvider get() {
    return newInstance();
  }

  public static DefaultPenIncompleteInjectionInformationProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPenIncompleteInjectionInformationProvider newInstance() {
    return new DefaultPenIncompleteInjectionInformationProvider();
  }

  /**
   * The JVM initializes this holder class on first use from create(), giving one lazily built
   * factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DefaultPenIncompleteInjectionInformationProvider_Factory INSTANCE = new DefaultPenIncompleteInjectionInformationProvider_Factory();
  }
}
