/*
 * Builds MoreViewModelCgmSettings from a resource provider and a device store provider. get
 * resolves both and calls newInstance, so each request yields a new section object. Factories come
 * only from create.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreViewModelCgmSettings_Factory implements Factory<MoreViewModelCgmSettings> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private MoreViewModelCgmSettings_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public MoreViewModelCgmSettings get() {
    // Resources are resolved first and the device store second, the order the constructor expects.
    return newInstance(resourceProvider.get(), deviceStoreProvider.get());
  }

  public static MoreViewModelCgmSettings_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<DeviceStore> deviceStoreProvider) {
    return new MoreViewModelCgmSettings_Factory(resourceProvider, deviceStoreProvider);
  }

  public static MoreViewModelCgmSettings newInstance(ResourceProvider resourceProvider,
      DeviceStore deviceStore) {
    return new MoreViewModelCgmSettings(resourceProvider, deviceStore);
  }
}
