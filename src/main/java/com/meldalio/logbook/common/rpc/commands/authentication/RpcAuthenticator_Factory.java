/*
 * Supplies RpcAuthenticator objects for dependency injection, and each get() builds a new one with
 * the no-argument constructor.
 */
package com.meldalio.logbook.common.rpc.commands.authentication;

import dagger.internal.Factory;

public final class RpcAuthenticator_Factory implements Factory {
  @Override
  public RpcAuthenticator get() {
    return newInstance();
  }

  public static RpcAuthenticator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RpcAuthenticator newInstance() {
    return new RpcAuthenticator();
  }

  /**
   * Lazy holder: the JVM builds the one shared factory when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final RpcAuthenticator_Factory INSTANCE = new RpcAuthenticator_Factory();

    private InstanceHolder() {
    }
  }
}
