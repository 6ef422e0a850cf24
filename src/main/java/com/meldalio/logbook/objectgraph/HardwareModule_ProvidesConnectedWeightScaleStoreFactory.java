/*
 * Builds the ConnectedWeightScaleStore for the object graph by passing a DeviceStore from its
 * provider to HardwareModule.providesConnectedWeightScaleStore, and fails fast if the module
 * returns null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.devicestore.weightscale.ConnectedWeightScaleStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesConnectedWeightScaleStoreFactory implements Factory<ConnectedWeightScaleStore> {
  private final HardwareModule module;

  private final Provider<DeviceStore> deviceStoreProvider;

  public HardwareModule_ProvidesConnectedWeightScaleStoreFactory(HardwareModule module,
      Provider<DeviceStore> deviceStoreProvider) {
    this.module = module;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static HardwareModule_ProvidesConnectedWeightScaleStoreFactory create(HardwareModule module,
      Provider<DeviceStore> deviceStoreProvider) {
    return new HardwareModule_ProvidesConnectedWeightScaleStoreFactory(module, deviceStoreProvider);
  }

  public static ConnectedWeightScaleStore providesConnectedWeightScaleStore(HardwareModule instance,
      DeviceStore deviceStore) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // store.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectedWeightScaleStore(deviceStore));
  }

  @Override
  public ConnectedWeightScaleStore get() {
    // Each call asks the provider for a DeviceStore and runs the module method again, so this
    // class keeps no instance between calls.
    return providesConnectedWeightScaleStore(module, deviceStoreProvider.get());
  }
}
