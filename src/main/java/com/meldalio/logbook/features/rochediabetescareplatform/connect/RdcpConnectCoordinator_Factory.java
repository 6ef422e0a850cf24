/*
 * Supplies RdcpConnectCoordinator objects, which need no dependencies; create hands out one shared
 * factory held in InstanceHolder, while get and newInstance build a fresh coordinator on every
 * call.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.connect;

import dagger.internal.Factory;

public final class RdcpConnectCoordinator_Factory implements Factory<RdcpConnectCoordinator> {
  @Override
  public RdcpConnectCoordinator get() {
    return newInstance();
  }

  public static RdcpConnectCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RdcpConnectCoordinator newInstance() {
    return new RdcpConnectCoordinator();
  }

  private static final class InstanceHolder {
    private static final RdcpConnectCoordinator_Factory INSTANCE = new RdcpConnectCoordinator_Factory();
  }
}
