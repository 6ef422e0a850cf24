/*
 * Creates PenConnectionProvider objects for Dagger from a resource provider, an
 * EnabledFeatureProvider and a device store. get pulls one value from each held Provider per call
 * and passes them to newInstance. newInstance forwards them to the constructor in that same order.
 * create builds the factory from the three Providers.
 */
package com.meldalio.logbook.dataconnections.providers;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PenConnectionProvider_Factory implements Factory<PenConnectionProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * This field supplies an EnabledFeatureProvider, which newInstance receives as its featureStore
   * parameter.
   */
  private final Provider<EnabledFeatureProvider> featureStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public PenConnectionProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> featureStoreProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public PenConnectionProvider get() {
    // Nothing is cached here, so each call resolves all three Providers again.
    return newInstance(resourceProvider.get(), featureStoreProvider.get(), deviceStoreProvider.get());
  }

  public static PenConnectionProvider_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> featureStoreProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new PenConnectionProvider_Factory(resourceProvider, featureStoreProvider, deviceStoreProvider);
  }

  public static PenConnectionProvider newInstance(ResourceProvider resourceProvider,
      EnabledFeatureProvider featureStore, DeviceStore deviceStore) {
    return new PenConnectionProvider(resourceProvider, featureStore, deviceStore);
  }
}
