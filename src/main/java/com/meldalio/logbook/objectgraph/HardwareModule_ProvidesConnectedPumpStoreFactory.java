/*
 * Produces the connected pump store by resolving pump control usage and the device store from
 * their providers and handing both to the hardware module's providesConnectedPumpStore method.
 * get() repeats that resolution on each call, and the static helper enforces a non-null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesConnectedPumpStoreFactory implements Factory<ConnectedPumpStore> {
  private final HardwareModule module;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public HardwareModule_ProvidesConnectedPumpStoreFactory(HardwareModule module,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.module = module;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public ConnectedPumpStore get() {
    // A store is built on every get() unless scoping is added outside this factory; the two
    // providers are resolved in parameter order.
    return providesConnectedPumpStore(module, pumpControlUsageProvider.get(), deviceStoreProvider.get());
  }

  public static HardwareModule_ProvidesConnectedPumpStoreFactory create(HardwareModule module,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new HardwareModule_ProvidesConnectedPumpStoreFactory(module, pumpControlUsageProvider, deviceStoreProvider);
  }

  public static ConnectedPumpStore providesConnectedPumpStore(HardwareModule instance,
      PumpControlUsage pumpControlUsage, DeviceStore deviceStore) {
    // Throws NullPointerException when the module returns null, so this path never hands out a
    // null store.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectedPumpStore(pumpControlUsage, deviceStore));
  }
}
