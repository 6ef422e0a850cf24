/*
 * Supplies PermissionResultForwarder objects, which need no dependencies. create() returns one
 * shared factory held in a nested holder class that is loaded on first use, but get() still builds
 * a new forwarder on every call.
 */
package com.meldalio.logbook.common.os.permissions;

import dagger.internal.Factory;

public final class PermissionResultForwarder_Factory implements Factory<PermissionResultForwarder> {
  @Override
  public PermissionResultForwarder get() {
    return newInstance();
  }

  public static PermissionResultForwarder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionResultForwarder newInstance() {
    return new PermissionResultForwarder();
  }

  private static final class InstanceHolder {
    private static final PermissionResultForwarder_Factory INSTANCE = new PermissionResultForwarder_Factory();
  }
}
