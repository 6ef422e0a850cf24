/*
 * Dagger factory for ActiveFilterRepositoryImpl, which needs no dependencies; create() hands out
 * one shared factory held by InstanceHolder, while get() constructs a new repository on every
 * call.
 */
package com.meldalio.logbook.feature.search.data;

import dagger.internal.Factory;

public final class ActiveFilterRepositoryImpl_Factory implements Factory {
  @Override
  public ActiveFilterRepositoryImpl get() {
    return newInstance();
  }

  public static ActiveFilterRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveFilterRepositoryImpl newInstance() {
    return new ActiveFilterRepositoryImpl();
  }

  public static final class InstanceHolder {
    static final ActiveFilterRepositoryImpl_Factory INSTANCE = new ActiveFilterRepositoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
