/*
 * Hands Dagger a factory for DeviceDAOImpl, and get delegates to newInstance, so each call
 * constructs a fresh DAO that takes no dependencies.
 */
package com.meldalio.android.domain.dao;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceDAOImpl_Factory implements Factory<DeviceDAOImpl> {
  @Override
  public DeviceDAOImpl get() {
    return newInstance();
  }

  public static DeviceDAOImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceDAOImpl newInstance() {
    return new DeviceDAOImpl();
  }

  // This holder is loaded only when create is first called, so the single factory is built lazily,
  // once.
  private static final class InstanceHolder {
    private static final DeviceDAOImpl_Factory INSTANCE = new DeviceDAOImpl_Factory();
  }
}
