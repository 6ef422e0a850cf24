/*
 * Hands out AccountUsageModeCache objects: create() returns one shared factory, but get() and
 * newInstance() each construct a separate cache, so no cache is reused between calls.
 */
package com.meldalio.logbook.common.multidevicedetection;

import dagger.internal.Factory;

public final class AccountUsageModeCache_Factory implements Factory {
  @Override
  public AccountUsageModeCache get() {
    return newInstance();
  }

  public static AccountUsageModeCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountUsageModeCache newInstance() {
    return new AccountUsageModeCache();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to INSTANCE.
     */
    static final AccountUsageModeCache_Factory INSTANCE = new AccountUsageModeCache_Factory();

    private InstanceHolder() {
    }
  }
}
