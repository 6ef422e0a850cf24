/*
 * Supplies RealmInstanceCache objects, which need no dependencies. create returns one shared
 * factory, while every get or newInstance call builds a new RealmInstanceCache.
 */
package com.meldalio.android.util;

import dagger.internal.Factory;

public final class RealmInstanceCache_Factory implements Factory<RealmInstanceCache> {
  @Override
  public RealmInstanceCache get() {
    return newInstance();
  }

  public static RealmInstanceCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmInstanceCache newInstance() {
    return new RealmInstanceCache();
  }

  /**
   * The holder class runs its initializer on the first create call, so the single factory is made
   * only once it is needed.
   */
  private static final class InstanceHolder {
    private static final RealmInstanceCache_Factory INSTANCE = new RealmInstanceCache_Factory();
  }
}
