/*
 * Hands out ConversationRealmDAO objects through Dagger's Factory interface: get calls
 * newInstance, which makes a new object on every call, and create returns one shared factory that
 * InstanceHolder builds the first time it is used.
 */
package com.meldalio.android.domain.dao;

import dagger.internal.Factory;

public final class ConversationRealmDAO_Factory implements Factory {
  @Override
  public ConversationRealmDAO get() {
    return newInstance();
  }

  public static ConversationRealmDAO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationRealmDAO newInstance() {
    return new ConversationRealmDAO();
  }

  public static final class InstanceHolder {
    private static final ConversationRealmDAO_Factory INSTANCE = new ConversationRealmDAO_Factory();

    private InstanceHolder() {}
  }
}
