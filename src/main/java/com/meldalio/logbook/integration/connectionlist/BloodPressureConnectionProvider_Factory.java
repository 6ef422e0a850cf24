/*
 * Supplies BloodPressureConnectionProvider instances for a Dagger graph. create captures three
 * Providers, and each get() pulls one value from each, casts it to its dependency type and passes
 * the three to newInstance, which runs the constructor. No instance is cached here, so every get()
 * yields a new object.
 */
package com.meldalio.logbook.integration.connectionlist;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a BloodPressureConnectionProvider from three Provider fields. All three share the type Provider, so
 * arguments swapped by position in create still compile, and the mismatch only shows as a
 * ClassCastException at get().
 */
public final class BloodPressureConnectionProvider_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider enabledFeatureProvider;

  private final Provider deviceStoreProvider;

  private BloodPressureConnectionProvider_Factory(
      Provider resourceProvider,
      Provider enabledFeatureProvider,
      Provider deviceStoreProvider) {
    // Fields are stored as given, and nothing is resolved until get().
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public BloodPressureConnectionProvider get() {
    // Java evaluates arguments left to right, so resources are fetched first and the device store
    // last. If an earlier get() throws, the later Providers are not called.
    return newInstance((ResourceProvider) resourceProvider.get(),
        (EnabledFeatureProvider) enabledFeatureProvider.get(), (DeviceStore) deviceStoreProvider.get());
  }

  public static BloodPressureConnectionProvider_Factory create(
      Provider resourceProvider,
      Provider enabledFeatureProvider,
      Provider deviceStoreProvider) {
    return new BloodPressureConnectionProvider_Factory(resourceProvider, enabledFeatureProvider, deviceStoreProvider);
  }

  public static BloodPressureConnectionProvider newInstance(ResourceProvider resourceProvider,
      EnabledFeatureProvider enabledFeatureProvider, DeviceStore deviceStore) {
    return new BloodPressureConnectionProvider(resourceProvider, enabledFeatureProvider, deviceStore);
  }
}
