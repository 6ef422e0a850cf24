/*
 * Supplies SharedOkHttpClient objects, which take no dependencies, so create hands out one shared
 * factory, while each get still makes a new client.
 */
package com.meldalio.logbook.common.network.factory;

import dagger.internal.Factory;

/**
 * @see SharedOkHttpClient
 */
public final class SharedOkHttpClient_Factory implements Factory<SharedOkHttpClient> {
  @Override
  public SharedOkHttpClient get() {
    return newInstance();
  }

  public static SharedOkHttpClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedOkHttpClient newInstance() {
    return new SharedOkHttpClient();
  }

  public static final class InstanceHolder {
    /**
     * Built by the JVM when InstanceHolder is first touched, for example on the first create call.
     */
    static final SharedOkHttpClient_Factory INSTANCE = new SharedOkHttpClient_Factory();

    private InstanceHolder() {
    }
  }
}
