/*
 * Builds ProSourceSyncService objects from an HTTP service and a subscription storage obtained
 * from two Dagger providers. create keeps the providers, get pulls one value from each in argument
 * order on every call, and newInstance performs the construction.
 */
package com.meldalio.logbook.feature.pro.state;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProSourceSyncService_Factory implements Factory {
  private final Provider proSourceHttpServiceProvider;

  private final Provider storageProvider;

  private ProSourceSyncService_Factory(Provider proSourceHttpServiceProvider,
      Provider storageProvider) {
    this.proSourceHttpServiceProvider = proSourceHttpServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ProSourceSyncService get() {
    // Both values are cast from raw providers, so a mismatched binding surfaces here as
    // ClassCastException.
    return newInstance((ProSourceHttpService) proSourceHttpServiceProvider.get(),
        (ProSubscriptionStorage) storageProvider.get());
  }

  public static ProSourceSyncService_Factory create(
      Provider proSourceHttpServiceProvider,
      Provider storageProvider) {
    return new ProSourceSyncService_Factory(proSourceHttpServiceProvider, storageProvider);
  }

  public static ProSourceSyncService newInstance(ProSourceHttpService proSourceHttpService,
      ProSubscriptionStorage storage) {
    return new ProSourceSyncService(proSourceHttpService, storage);
  }
}
