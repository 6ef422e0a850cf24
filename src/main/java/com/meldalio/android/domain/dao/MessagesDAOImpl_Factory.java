/*
 * Works as a Dagger Factory for MessagesDAOImpl: each get call goes through newInstance and
 * returns a new object, and create always returns the single factory stored in InstanceHolder.
 */
package com.meldalio.android.domain.dao;

import dagger.internal.Factory;

public final class MessagesDAOImpl_Factory implements Factory {
  @Override
  public MessagesDAOImpl get() {
    return newInstance();
  }

  public static MessagesDAOImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagesDAOImpl newInstance() {
    return new MessagesDAOImpl();
  }

  public static final class InstanceHolder {
    private static final MessagesDAOImpl_Factory INSTANCE = new MessagesDAOImpl_Factory();

    private InstanceHolder() {}
  }
}
