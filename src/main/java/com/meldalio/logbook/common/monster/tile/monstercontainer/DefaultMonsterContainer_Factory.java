/*
 * Supplies DefaultMonsterContainer objects with no dependencies: create() returns one shared
 * factory, while get() and newInstance() build a new container on every call.
 */
package com.meldalio.logbook.common.monster.tile.monstercontainer;

import dagger.internal.Factory;

public final class DefaultMonsterContainer_Factory implements Factory {
  @Override
  public DefaultMonsterContainer get() {
    return newInstance();
  }

  public static DefaultMonsterContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultMonsterContainer newInstance() {
    return new DefaultMonsterContainer();
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first used, so the shared factory is
   * created lazily.
   */
  public static final class InstanceHolder {
    static final DefaultMonsterContainer_Factory INSTANCE = new DefaultMonsterContainer_Factory();

    private InstanceHolder() {
    }
  }
}
