/*
 * Creates LillyTsbMessageCoordinator objects for Dagger from three providers: resources, an I/O
 * coroutine scope and the device store. The providers are stored at construction and not read
 * until get(), so a dependency is resolved only when a coordinator is requested. get() then
 * delegates to newInstance, which invokes the constructor with the same argument order.
 */
package com.meldalio.logbook.feature.pen.lillytsb.navigation;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbMessageCoordinator_Factory implements Factory<LillyTsbMessageCoordinator> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public LillyTsbMessageCoordinator_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public LillyTsbMessageCoordinator get() {
    // Each call resolves all three providers again and returns a new coordinator, not a cached
    // one.
    return newInstance(resourceProvider.get(), ioCoroutineScopeProvider.get(), deviceStoreProvider.get());
  }

  public static LillyTsbMessageCoordinator_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    // Wraps the given providers in a fresh factory, and no provider is called here.
    return new LillyTsbMessageCoordinator_Factory(resourceProvider, ioCoroutineScopeProvider, deviceStoreProvider);
  }

  public static LillyTsbMessageCoordinator newInstance(ResourceProvider resourceProvider,
      IoCoroutineScope ioCoroutineScope, DeviceStore deviceStore) {
    return new LillyTsbMessageCoordinator(resourceProvider, ioCoroutineScope, deviceStore);
  }
}
