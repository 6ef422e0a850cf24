/*
 * Creates RealmInstanceCache objects, which need no dependencies. create returns one shared
 * factory, while each get or newInstance call builds a new cache.
 */
package com.meldalio.logbook.common.realminstancecache;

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
   * The JVM initializes INSTANCE on first access to this holder.
   */
  public static final class InstanceHolder {
    static final RealmInstanceCache_Factory INSTANCE = new RealmInstanceCache_Factory();

    private InstanceHolder() {
    }
  }
}
