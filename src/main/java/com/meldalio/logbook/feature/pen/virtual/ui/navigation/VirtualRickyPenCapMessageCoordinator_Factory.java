/*
 * Builds VirtualRickyPenCapMessageCoordinator instances for Dagger from providers of a resource
 * provider, an IO coroutine scope and the device store. get resolves all three providers at call
 * time and forwards them to newInstance, which always constructs a new coordinator. Whether
 * callers share one coordinator therefore depends on how this factory is bound, not on the factory
 * itself.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.navigation;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VirtualRickyPenCapMessageCoordinator_Factory implements Factory<VirtualRickyPenCapMessageCoordinator> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private VirtualRickyPenCapMessageCoordinator_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public VirtualRickyPenCapMessageCoordinator get() {
    // Each call re-reads every provider, so scoped or unscoped bindings behind them decide whether
    // dependencies are reused.
    return newInstance(resourceProvider.get(), ioCoroutineScopeProvider.get(), deviceStoreProvider.get());
  }

  public static VirtualRickyPenCapMessageCoordinator_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new VirtualRickyPenCapMessageCoordinator_Factory(resourceProvider, ioCoroutineScopeProvider, deviceStoreProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand. Null arguments are
   * not checked here.
   */
  public static VirtualRickyPenCapMessageCoordinator newInstance(ResourceProvider resourceProvider,
      IoCoroutineScope ioCoroutineScope, DeviceStore deviceStore) {
    return new VirtualRickyPenCapMessageCoordinator(resourceProvider, ioCoroutineScope, deviceStore);
  }
}
