/*
 * Supplies WeightScaleConnectionProvider instances to dependency injection from a resource
 * provider, an enabled-feature provider and a device store. The constructor and create only keep
 * the providers. Each get call resolves them and forwards the values to newInstance, which is also
 * usable on its own when the three objects are already at hand.
 */
package com.meldalio.logbook.dataconnections.providers;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightScaleConnectionProvider_Factory implements Factory<WeightScaleConnectionProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public WeightScaleConnectionProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static WeightScaleConnectionProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new WeightScaleConnectionProvider_Factory(resourceProvider, enabledFeatureProvider, deviceStoreProvider);
  }

  /**
   * Hands its arguments to the constructor in the same order and performs no validation.
   */
  public static WeightScaleConnectionProvider newInstance(ResourceProvider resourceProvider,
      EnabledFeatureProvider enabledFeatureProvider, DeviceStore deviceStore) {
    return new WeightScaleConnectionProvider(resourceProvider, enabledFeatureProvider, deviceStore);
  }

  @Override
  public WeightScaleConnectionProvider get() {
    // Resolution happens on every call in declaration order, so each call yields a new
    // WeightScaleConnectionProvider rather than a reused one.
    return newInstance(resourceProvider.get(), enabledFeatureProvider.get(), deviceStoreProvider.get());
  }
}
