/*
 * Supplies R8TestSection objects to Dagger from a factory with no dependencies; create() returns
 * one shared factory, and each get() builds a new section.
 */
package com.meldalio.logbook.feature.testsection.r8;

import dagger.internal.Factory;

public final class R8TestSection_Factory implements Factory<R8TestSection> {
  @Override
  public R8TestSection get() {
    return newInstance();
  }

  public static R8TestSection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static R8TestSection newInstance() {
    return new R8TestSection();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created once, lazily, without
   * explicit locking.
   */
  public static final class InstanceHolder {
    static final R8TestSection_Factory INSTANCE = new R8TestSection_Factory();

    private InstanceHolder() {
    }
  }
}
