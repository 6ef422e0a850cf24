/*
 * Supplies PendingInAppMessageStore objects, which need no dependencies. get() builds a new,
 * separate store on every call, while create() always returns the one factory held in
 * InstanceHolder, which is made on first use.
 */
package com.meldalio.logbook.common.inappmessage;

import dagger.internal.Factory;

public final class PendingInAppMessageStore_Factory implements Factory<PendingInAppMessageStore> {
  @Override
  public PendingInAppMessageStore get() {
    return newInstance();
  }

  public static PendingInAppMessageStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingInAppMessageStore newInstance() {
    return new PendingInAppMessageStore();
  }

  public static final class InstanceHolder {
    static final PendingInAppMessageStore_Factory INSTANCE = new PendingInAppMessageStore_Factory();

    private InstanceHolder() {}
  }
}
