/*
 * Dependency-free Dagger factory for CgmRevocationNotifierUserServiceBridge. create returns one
 * shared factory, while get and newInstance construct a fresh bridge on every call.
 */
package com.meldalio.logbook.product.di.userscope.bridge;

import dagger.internal.Factory;

public final class CgmRevocationNotifierUserServiceBridge_Factory implements Factory<CgmRevocationNotifierUserServiceBridge> {
  @Override
  public CgmRevocationNotifierUserServiceBridge get() {
    // Nothing is scoped here, so two get calls yield two distinct bridge objects.
    return newInstance();
  }

  public static CgmRevocationNotifierUserServiceBridge_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CgmRevocationNotifierUserServiceBridge newInstance() {
    return new CgmRevocationNotifierUserServiceBridge();
  }

  /**
   * Lazily holds the single factory, which the JVM initializes on first use.
   */
  public static final class InstanceHolder {
    private static final CgmRevocationNotifierUserServiceBridge_Factory INSTANCE = new CgmRevocationNotifierUserServiceBridge_Factory();

    private InstanceHolder() {}

    public static CgmRevocationNotifierUserServiceBridge_Factory getInstance() {
      return INSTANCE;
    }
  }
}
