/*
 * Creates PumpConnectionProvider objects for Dagger from a resource provider, a device store and a
 * PumpControlUsage. The factory holds a Provider for each, and get resolves them on every call
 * before handing the values to newInstance, the single path to the constructor. create is the
 * static entry point that builds the factory itself.
 */
package com.meldalio.logbook.dataconnections.providers;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpConnectionProvider_Factory implements Factory<PumpConnectionProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  public PumpConnectionProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
  }

  @Override
  public PumpConnectionProvider get() {
    // Values are resolved resource provider, device store, then pump control usage, matching
    // newInstance's parameter order.
    return newInstance(resourceProvider.get(), deviceStoreProvider.get(), pumpControlUsageProvider.get());
  }

  public static PumpConnectionProvider_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider) {
    return new PumpConnectionProvider_Factory(resourceProvider, deviceStoreProvider, pumpControlUsageProvider);
  }

  public static PumpConnectionProvider newInstance(ResourceProvider resourceProvider,
      DeviceStore deviceStore, PumpControlUsage pumpControlUsage) {
    // The arguments pass through to the constructor unchanged and unchecked.
    return new PumpConnectionProvider(resourceProvider, deviceStore, pumpControlUsage);
  }
}
