package com.meldalio.logbook.integration.connectionlist;

import com.meldalio.logbook.common.cgm.api.CgmControlUsage;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Here create takes control usage, then device store, then resources, unlike the blood pressure
 * and weight scale factories, which start with resources. Callers must follow this order.
 */
public final class CgmConnectionProvider_Factory implements d_2 {
  private final g_2 cgmControlUsageProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 resourceProvider;

  private CgmConnectionProvider_Factory(g_2 cgmControlUsageProvider,
      g_2 deviceStoreProvider, g_2 resourceProvider) {
    this.cgmControlUsageProvider = cgmControlUsageProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CgmConnectionProvider get() {
    // A null from any get() passes the cast unchanged and reaches the CgmConnectionProvider
    // constructor.
    return newInstance((CgmControlUsage) cgmControlUsageProvider.get(), (DeviceStore) deviceStoreProvider.get(),
        (ResourceProvider) resourceProvider.get());
  }

  public static CgmConnectionProvider_Factory create(g_2 cgmControlUsageProvider,
      g_2 deviceStoreProvider, g_2 resourceProvider) {
    return new CgmConnectionProvider_Factory(cgmControlUsageProvider, deviceStoreProvider, resourceProvider);
  }

  public static CgmConnectionProvider newInstance(CgmControlUsage cgmControlUsage,
      DeviceStore deviceStore, ResourceProvider resourceProvider) {
    return new CgmConnectionProvider(cgmControlUsage, deviceStore, resourceProvider);
  }
}
