/*
 * Supplies ProSourceSyncService to Dagger, pairing the pro source HTTP service with the
 * subscription storage. create and the constructor only capture the providers; get resolves both,
 * HTTP service first, and newInstance constructs the service.
 */
package com.meldalio.logbook.common.prosource;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class ProSourceSyncService_Factory implements Factory<ProSourceSyncService> {
  private final Provider<ProSourceHttpService> proSourceHttpServiceProvider;

  private final Provider<ProSubscriptionStorage> storageProvider;

  public ProSourceSyncService_Factory(Provider<ProSourceHttpService> proSourceHttpServiceProvider,
      Provider<ProSubscriptionStorage> storageProvider) {
    this.proSourceHttpServiceProvider = proSourceHttpServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ProSourceSyncService get() {
    // Each call builds a separate sync service; whether the HTTP service or storage is shared
    // between them depends on what those providers return.
    return newInstance(proSourceHttpServiceProvider.get(), storageProvider.get());
  }

  public static ProSourceSyncService_Factory create(
      Provider<ProSourceHttpService> proSourceHttpServiceProvider,
      Provider<ProSubscriptionStorage> storageProvider) {
    return new ProSourceSyncService_Factory(proSourceHttpServiceProvider, storageProvider);
  }

  public static ProSourceSyncService newInstance(ProSourceHttpService proSourceHttpService,
      ProSubscriptionStorage storage) {
    return new ProSourceSyncService(proSourceHttpService, storage);
  }
}
