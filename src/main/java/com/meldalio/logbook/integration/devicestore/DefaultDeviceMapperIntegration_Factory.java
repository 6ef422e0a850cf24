/*
 * Supplies DefaultDeviceMapperIntegration objects through Dagger with one shared, stateless
 * factory object: create() always returns that same factory, while get() builds a new integration
 * on every call.
 */
package com.meldalio.logbook.integration.devicestore;

import dagger.internal.Factory;

public final class DefaultDeviceMapperIntegration_Factory implements Factory<DefaultDeviceMapperIntegration> {
  @Override
  public DefaultDeviceMapperIntegration get() {
    return newInstance();
  }

  public static DefaultDeviceMapperIntegration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDeviceMapperIntegration newInstance() {
    return new DefaultDeviceMapperIntegration();
  }

  /**
   * Holder class whose INSTANCE the JVM creates only on the first call to create(), so no lock is
   * needed.
   */
  private static final class InstanceHolder {
    private static final DefaultDeviceMapperIntegration_Factory INSTANCE = new DefaultDeviceMapperIntegration_Factory();
  }
}
