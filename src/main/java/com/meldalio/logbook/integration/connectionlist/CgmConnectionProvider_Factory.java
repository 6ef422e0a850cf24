/*
 * Supplies CgmConnectionProvider instances. create stores three Providers, and each get() resolves
 * them, casts the values and hands them to newInstance, which calls the constructor. Nothing is
 * cached, so each get() builds a new object.
 */
package com.meldalio.logbook.integration.connectionlist;

import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmConnectionProvider_Factory implements Factory {
  private final Provider cgmControlUsageProvider;

  private final Provider deviceStoreProvider;

  private final Provider resourceProvider;

  private CgmConnectionProvider_Factory(Provider cgmControlUsageProvider,
      Provider deviceStoreProvider, Provider resourceProvider) {
    this.cgmControlUsageProvider = cgmControlUsageProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CgmConnectionProvider get() {
    return newInstance((CgmControlUsage) cgmControlUsageProvider.get(), (DeviceStore) deviceStoreProvider.get(),
        (ResourceProvider) resourceProvider.get());
  }

  /**
   * Argument order must be CGM control usage, device store, then resources, matching newInstance.
   * All three are raw Provider, so a swap compiles and fails as a ClassCastException in get().
   */
  public static CgmConnectionProvider_Factory create(Provider cgmControlUsageProvider,
      Provider deviceStoreProvider, Provider resourceProvider) {
    return new CgmConnectionProvider_Factory(cgmControlUsageProvider, deviceStoreProvider, resourceProvider);
  }

  public static CgmConnectionProvider newInstance(CgmControlUsage cgmControlUsage,
      DeviceStore deviceStore, ResourceProvider resourceProvider) {
    return new CgmConnectionProvider(cgmControlUsage, deviceStore, resourceProvider);
  }
}
