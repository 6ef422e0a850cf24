package com.meldalio.logbook.integration.connectionlist;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * create takes resources, feature provider, then device store, in that order. The order is not
 * type-checked, since every field is a g_2.
 */
public final class WeightScaleConnectionProvider_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 deviceStoreProvider;

  private WeightScaleConnectionProvider_Factory(g_2 resourceProvider,
      g_2 enabledFeatureProvider,
      g_2 deviceStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public WeightScaleConnectionProvider get() {
    // Values are fetched on each call and a new WeightScaleConnectionProvider is returned. Nothing
    // is cached.
    return newInstance((ResourceProvider) resourceProvider.get(),
        (EnabledFeatureProvider) enabledFeatureProvider.get(), (DeviceStore) deviceStoreProvider.get());
  }

  public static WeightScaleConnectionProvider_Factory create(
      g_2 resourceProvider,
      g_2 enabledFeatureProvider,
      g_2 deviceStoreProvider) {
    return new WeightScaleConnectionProvider_Factory(resourceProvider, enabledFeatureProvider, deviceStoreProvider);
  }

  public static WeightScaleConnectionProvider newInstance(ResourceProvider resourceProvider,
      EnabledFeatureProvider enabledFeatureProvider, DeviceStore deviceStore) {
    return new WeightScaleConnectionProvider(resourceProvider, enabledFeatureProvider, deviceStore);
  }
}
