/*
 * Supplies DefaultMeldaLioAuthorizationHeaderValueGenerator objects, which need no dependencies,
 * so create hands out one shared factory while get still builds a new generator on every call.
 */
package com.meldalio.logbook.common.network.factory;

import dagger.internal.Factory;

public final class DefaultMeldaLioAuthorizationHeaderValueGenerator_Factory implements Factory {
  @Override
  public DefaultMeldaLioAuthorizationHeaderValueGenerator get() {
    return newInstance();
  }

  public static DefaultMeldaLioAuthorizationHeaderValueGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultMeldaLioAuthorizationHeaderValueGenerator newInstance() {
    return new DefaultMeldaLioAuthorizationHeaderValueGenerator();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first initialized, which the JVM does once and thread-safely on
     * the first create call.
     */
    static final DefaultMeldaLioAuthorizationHeaderValueGenerator_Factory INSTANCE = new DefaultMeldaLioAuthorizationHeaderValueGenerator_Factory();

    private InstanceHolder() {
    }
  }
}
