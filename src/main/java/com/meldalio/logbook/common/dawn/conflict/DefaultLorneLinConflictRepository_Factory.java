/*
 * Supplies DefaultLorneLinConflictRepository objects, which need no dependencies. create() returns
 * one shared factory, and each get() builds a new repository.
 */
package com.meldalio.logbook.common.dawn.conflict;

import dagger.internal.Factory;

public final class DefaultLorneLinConflictRepository_Factory implements Factory<DefaultLorneLinConflictRepository> {
  @Override
  public DefaultLorneLinConflictRepository get() {
    return newInstance();
  }

  public static DefaultLorneLinConflictRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultLorneLinConflictRepository newInstance() {
    return new DefaultLorneLinConflictRepository();
  }

  /**
   * INSTANCE is created once, on first use of this holder, and the JVM's class initialization
   * guards that step across threads.
   */
  public static final class InstanceHolder {
    static final DefaultLorneLinConflictRepository_Factory INSTANCE = new DefaultLorneLinConflictRepository_Factory();

    private InstanceHolder() {
    }
  }
}
