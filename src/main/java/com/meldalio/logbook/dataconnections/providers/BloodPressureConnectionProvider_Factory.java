/*
 * Supplies BloodPressureConnectionProvider instances to dependency injection from a resource
 * provider, an enabled-feature provider and a device store. create and the constructor only store
 * the three providers. get resolves each one and hands the results to newInstance, which callers
 * that already hold the objects can also use directly.
 */
package com.meldalio.logbook.dataconnections.providers;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureConnectionProvider_Factory implements Factory<BloodPressureConnectionProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public BloodPressureConnectionProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static BloodPressureConnectionProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new BloodPressureConnectionProvider_Factory(resourceProvider, enabledFeatureProvider, deviceStoreProvider);
  }

  /**
   * Passes its arguments unchanged and in the same order to the constructor, with no checks of its
   * own.
   */
  public static BloodPressureConnectionProvider newInstance(ResourceProvider resourceProvider,
      EnabledFeatureProvider enabledFeatureProvider, DeviceStore deviceStore) {
    return new BloodPressureConnectionProvider(resourceProvider, enabledFeatureProvider, deviceStore);
  }

  @Override
  public BloodPressureConnectionProvider get() {
    // Every call resolves all three providers again and returns a freshly built object; nothing is
    // cached here.
    return newInstance(resourceProvider.get(), enabledFeatureProvider.get(), deviceStoreProvider.get());
  }
}
