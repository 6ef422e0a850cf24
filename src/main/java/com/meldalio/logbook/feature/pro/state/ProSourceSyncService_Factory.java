package com.meldalio.logbook.feature.pro.state;

import zt.d_2;
import zt.g_2;

/**
 * Nothing is cached here: every get() builds a new ProSourceSyncService, so any sharing has to
 * come from the providers.
 */
public final class ProSourceSyncService_Factory implements d_2 {
  private final g_2 proSourceHttpServiceProvider;

  private final g_2 storageProvider;

  private ProSourceSyncService_Factory(g_2 proSourceHttpServiceProvider,
      g_2 storageProvider) {
    this.proSourceHttpServiceProvider = proSourceHttpServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ProSourceSyncService get() {
    // Both providers are resolved on every call, the HTTP service first and then the storage.
    return newInstance((ProSourceHttpService) proSourceHttpServiceProvider.get(),
        (ProSubscriptionStorage) storageProvider.get());
  }

  public static ProSourceSyncService_Factory create(
      g_2 proSourceHttpServiceProvider,
      g_2 storageProvider) {
    return new ProSourceSyncService_Factory(proSourceHttpServiceProvider, storageProvider);
  }

  public static ProSourceSyncService newInstance(ProSourceHttpService proSourceHttpService,
      ProSubscriptionStorage storage) {
    return new ProSourceSyncService(proSourceHttpService, storage);
  }
}
