package com.meldalio.logbook.integration.connectionlist;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a BloodPressureConnectionProvider from three g_2 fields. All three share the type g_2, so
 * arguments swapped by position in create still compile, and the mismatch only shows as a
 * ClassCastException at get().
 */
public final class BloodPressureConnectionProvider_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 deviceStoreProvider;

  private BloodPressureConnectionProvider_Factory(
      g_2 resourceProvider,
      g_2 enabledFeatureProvider,
      g_2 deviceStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public BloodPressureConnectionProvider get() {
    // Every call fetches fresh values, left to right, and returns a new provider. Nothing is
    // cached here.
    return newInstance((ResourceProvider) resourceProvider.get(),
        (EnabledFeatureProvider) enabledFeatureProvider.get(), (DeviceStore) deviceStoreProvider.get());
  }

  public static BloodPressureConnectionProvider_Factory create(
      g_2 resourceProvider,
      g_2 enabledFeatureProvider,
      g_2 deviceStoreProvider) {
    return new BloodPressureConnectionProvider_Factory(resourceProvider, enabledFeatureProvider, deviceStoreProvider);
  }

  public static BloodPressureConnectionProvider newInstance(ResourceProvider resourceProvider,
      EnabledFeatureProvider enabledFeatureProvider, DeviceStore deviceStore) {
    return new BloodPressureConnectionProvider(resourceProvider, enabledFeatureProvider, deviceStore);
  }
}
