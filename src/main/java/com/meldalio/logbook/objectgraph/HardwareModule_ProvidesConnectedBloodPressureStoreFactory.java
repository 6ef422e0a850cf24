/*
 * Hands out a ConnectedBloodPressureStore built by
 * HardwareModule.providesConnectedBloodPressureStore from a DeviceStore taken from its provider.
 * Each get() fetches the DeviceStore and calls the module again, so sharing one store depends on
 * scoping outside this class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.devicestore.bpm.ConnectedBloodPressureStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HardwareModule_ProvidesConnectedBloodPressureStoreFactory implements Factory<ConnectedBloodPressureStore> {
  private final HardwareModule module;

  private final Provider<DeviceStore> deviceStoreProvider;

  public HardwareModule_ProvidesConnectedBloodPressureStoreFactory(HardwareModule module,
      Provider<DeviceStore> deviceStoreProvider) {
    this.module = module;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public ConnectedBloodPressureStore get() {
    // Resolving the DeviceStore here rather than in the constructor lets the factory exist before
    // that dependency can be produced.
    return providesConnectedBloodPressureStore(module, deviceStoreProvider.get());
  }

  public static HardwareModule_ProvidesConnectedBloodPressureStoreFactory create(
      HardwareModule module, Provider<DeviceStore> deviceStoreProvider) {
    return new HardwareModule_ProvidesConnectedBloodPressureStoreFactory(module, deviceStoreProvider);
  }

  public static ConnectedBloodPressureStore providesConnectedBloodPressureStore(HardwareModule module,
      DeviceStore deviceStore) {
    // A null store from the module is rejected with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(module.providesConnectedBloodPressureStore(deviceStore));
  }
}
