package com.meldalio.logbook.feature.pen.virtual.ui.navigation;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds VirtualRickyPenCapMessageCoordinator from a resource provider, an IO coroutine scope and
 * the device store.
 */
public final class VirtualRickyPenCapMessageCoordinator_Factory implements d_2<VirtualRickyPenCapMessageCoordinator> {
  private final g_2<ResourceProvider> resourceProvider;

  private final g_2<IoCoroutineScope> ioCoroutineScopeProvider;

  private final g_2<DeviceStore> deviceStoreProvider;

  private VirtualRickyPenCapMessageCoordinator_Factory(g_2<ResourceProvider> resourceProvider,
      g_2<IoCoroutineScope> ioCoroutineScopeProvider,
      g_2<DeviceStore> deviceStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public VirtualRickyPenCapMessageCoordinator get() {
    // Every get() constructs a new coordinator, with all three dependencies fetched at that
    // moment.
    return newInstance(resourceProvider.get(), ioCoroutineScopeProvider.get(), deviceStoreProvider.get());
  }

  public static VirtualRickyPenCapMessageCoordinator_Factory create(
      g_2<ResourceProvider> resourceProvider,
      g_2<IoCoroutineScope> ioCoroutineScopeProvider,
      g_2<DeviceStore> deviceStoreProvider) {
    return new VirtualRickyPenCapMessageCoordinator_Factory(resourceProvider, ioCoroutineScopeProvider, deviceStoreProvider);
  }

  /**
   * Static path for building the coordinator from dependencies that are already resolved. The
   * parameter order mirrors the constructor.
   */
  public static VirtualRickyPenCapMessageCoordinator newInstance(ResourceProvider resourceProvider,
      IoCoroutineScope ioCoroutineScope, DeviceStore deviceStore) {
    return new VirtualRickyPenCapMessageCoordinator(resourceProvider, ioCoroutineScope, deviceStore);
  }
}
