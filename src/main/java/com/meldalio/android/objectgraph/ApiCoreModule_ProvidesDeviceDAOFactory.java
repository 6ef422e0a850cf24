/*
 * Supplies ApiCoreModule's DeviceDAO to Dagger; get() calls the static providesDeviceDAO with the
 * stored module.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.dao.DeviceDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvidesDeviceDAOFactory implements Factory<DeviceDAO> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesDeviceDAOFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public DeviceDAO get() {
    return providesDeviceDAO(module);
  }

  public static ApiCoreModule_ProvidesDeviceDAOFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesDeviceDAOFactory(module);
  }

  public static DeviceDAO providesDeviceDAO(ApiCoreModule instance) {
    // Raises a NullPointerException if the module method returns null, so injection fails at once
    // instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceDAO());
  }
}
