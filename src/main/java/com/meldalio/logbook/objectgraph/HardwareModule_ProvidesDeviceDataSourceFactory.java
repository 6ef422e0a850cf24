/*
 * Supplies HardwareModule's SavedDeviceRepository<SavedGlucometer> as a Dagger Factory, built from
 * a DeviceDAO. get() resolves the DAO from its provider and passes it to the static
 * providesDeviceDataSource, which calls the module and throws if it returns null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.dao.DeviceDAO;
import com.meldalio.dataconnections.glucometer.connection.SavedGlucometer;
import com.meldalio.logbook.common.devicestore.SavedDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesDeviceDataSourceFactory implements Factory<SavedDeviceRepository<SavedGlucometer>> {
  private final HardwareModule module;

  private final Provider<DeviceDAO> deviceDAOProvider;

  public HardwareModule_ProvidesDeviceDataSourceFactory(HardwareModule module,
      Provider<DeviceDAO> deviceDAOProvider) {
    this.module = module;
    this.deviceDAOProvider = deviceDAOProvider;
  }

  @Override
  public SavedDeviceRepository<SavedGlucometer> get() {
    // The DAO is fetched on every call and nothing is cached here, so each call asks the module
    // for a repository again.
    return providesDeviceDataSource(module, deviceDAOProvider.get());
  }

  public static HardwareModule_ProvidesDeviceDataSourceFactory create(HardwareModule module,
      Provider<DeviceDAO> deviceDAOProvider) {
    return new HardwareModule_ProvidesDeviceDataSourceFactory(module, deviceDAOProvider);
  }

  public static SavedDeviceRepository<SavedGlucometer> providesDeviceDataSource(
      HardwareModule instance, DeviceDAO deviceDAO) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceDataSource(deviceDAO));
  }
}
