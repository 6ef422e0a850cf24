/*
 * Creates BundleSyncService from a BundleHttpService and a BundleInfoStore. Both are resolved
 * through the stored providers on every get() and passed to newInstance, so each call yields a new
 * service backed by whatever store instance the provider returns.
 */
package com.meldalio.logbook.feature.subscription.shop.bundle.service;

import com.meldalio.logbook.common.bundle.BundleInfoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleSyncService_Factory implements Factory<BundleSyncService> {
  private final Provider<BundleHttpService> bundleHttpServiceProvider;

  private final Provider<BundleInfoStore> bundleInfoStoreProvider;

  public BundleSyncService_Factory(Provider<BundleHttpService> bundleHttpServiceProvider,
      Provider<BundleInfoStore> bundleInfoStoreProvider) {
    this.bundleHttpServiceProvider = bundleHttpServiceProvider;
    this.bundleInfoStoreProvider = bundleInfoStoreProvider;
  }

  @Override
  public BundleSyncService get() {
    return newInstance(bundleHttpServiceProvider.get(), bundleInfoStoreProvider.get());
  }

  public static BundleSyncService_Factory create(
      Provider<BundleHttpService> bundleHttpServiceProvider,
      Provider<BundleInfoStore> bundleInfoStoreProvider) {
    return new BundleSyncService_Factory(bundleHttpServiceProvider, bundleInfoStoreProvider);
  }

  /**
   * Builds the service directly from resolved dependencies, in the same order get() uses: the HTTP
   * service first, then the store.
   */
  public static BundleSyncService newInstance(BundleHttpService bundleHttpService,
      BundleInfoStore bundleInfoStore) {
    return new BundleSyncService(bundleHttpService, bundleInfoStore);
  }
}
