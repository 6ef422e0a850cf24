/*
 * Supplies WeightScaleConnectionProvider instances for a Dagger graph. create stores three
 * Providers, and every get() pulls one value from each, casts it and passes the three to
 * newInstance, which calls the constructor, so each get() returns a new object.
 */
package com.meldalio.logbook.integration.connectionlist;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * create takes resources, feature provider, then device store, in that order. The order is not
 * type-checked, since every field is a Provider.
 */
public final class WeightScaleConnectionProvider_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider enabledFeatureProvider;

  private final Provider deviceStoreProvider;

  private WeightScaleConnectionProvider_Factory(Provider resourceProvider,
      Provider enabledFeatureProvider,
      Provider deviceStoreProvider) {
    // No null checks are made; a null Provider shows up as NullPointerException in get().
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public WeightScaleConnectionProvider get() {
    // Resources are fetched first and the device store last, as Java evaluates arguments left to
    // right. A failure in one get() stops the later ones, and no instance is built.
    return newInstance((ResourceProvider) resourceProvider.get(),
        (EnabledFeatureProvider) enabledFeatureProvider.get(), (DeviceStore) deviceStoreProvider.get());
  }

  public static WeightScaleConnectionProvider_Factory create(
      Provider resourceProvider,
      Provider enabledFeatureProvider,
      Provider deviceStoreProvider) {
    return new WeightScaleConnectionProvider_Factory(resourceProvider, enabledFeatureProvider, deviceStoreProvider);
  }

  public static WeightScaleConnectionProvider newInstance(ResourceProvider resourceProvider,
      EnabledFeatureProvider enabledFeatureProvider, DeviceStore deviceStore) {
    return new WeightScaleConnectionProvider(resourceProvider, enabledFeatureProvider, deviceStore);
  }
}
